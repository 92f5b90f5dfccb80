package unnamed

import kotlinx.coroutines.CoroutineScope

// Runs the owner's handler in this scope with the given index
suspend fun CoroutineScope.teacherInfoCoroutine(owner: CourseOwner, index: Int) {
    // The index is passed through unchanged, with no range check here.
    owner.handler(this, index)
}
