package unnamed;

/**
 * Posted on EventBus to show My Course filtered by a school's company.
 */
public final class MyCourseChangeEvent {
    public final Integer companyId;

    public MyCourseChangeEvent(Integer companyId) {
        this.companyId = companyId;
    }
}
