/*
 * Captures a camera picker helper and an index so that the helper's static call on them can be
 * deferred and run through Callable.call, which returns its Boolean result.
 */
package unnamed;

import com.bilibili.boxing.utils.CameraPickerHelper;

import java.util.concurrent.Callable;

public class CameraPickerCallable implements Callable<Boolean> {
    public final CameraPickerHelper helper;
    public final int index;

    @Override
    public Boolean call() throws Exception {
        return CameraPickerHelper.a(helper, index);
    }

    public CameraPickerCallable(CameraPickerHelper helper, int index) {
        this.helper = helper;
        this.index = index;
    }
}
