package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import com.bilibili.boxing.model.config.BoxingCropOption;

/**
 * 裁剪任务的相关方法的抽象，提供裁剪后获取结果方法
 */
public interface CropLauncher {

    /**
     * 启动裁剪任务裁剪指定路径的源文件
     *
     * @param context 上下文
     * @param host    启动的宿主
     * @param option      裁剪配置
     * @param srcPath 源文件路径
     * @param reqCode 请求码用于在返回值时区分任务
     */
    void startCrop(Context context, Fragment host, @NonNull BoxingCropOption option, @NonNull String srcPath, int reqCode);


    /**
     * 获取裁剪任务的结果
     *
     * @param resultCode 返回码
     * @param data       返回数据
     * @return 裁剪后的文件Uri
     */
    Uri getCropResultUri(int resultCode, Intent data);
}
