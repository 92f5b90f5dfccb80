/*
 * RxJava function that copies an incoming file to the path made from dir and name, and returns
 * whether that succeeded.
 */
package unnamed;

import com.easefun.polyv.cloudclassdemo.watch.chat.imageScan.PolyvChatImageViewer;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.FileUtils;

import java.io.File;
import io.reactivex.functions.Function;

public class FileCopyFunction implements Function<File,Boolean>{
    public final PolyvChatImageViewer viewer;
    public final String        dir;
    public final String        name;

    public FileCopyFunction(PolyvChatImageViewer viewer,String dir,String name){
        this.viewer = viewer;
        this.dir = dir;
        this.name = name;
    }


    @Override
    public Boolean apply(File file) throws Exception {
        // If the source already is the target path, nothing is copied and true is returned at
        // once.
        if (file.getAbsolutePath().equals(new File(dir, name).getAbsolutePath())) {
            return true;
        }
        // Returns FileUtils.copyFile's result, with a CopyReplaceListener built around this
        // function.
        return FileUtils.copyFile(file, new File(dir, name), new CopyReplaceListener(this));
    }
}
