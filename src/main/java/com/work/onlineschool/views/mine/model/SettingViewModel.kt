/*
 * Measures, clears and uploads files kept under the external storage root: a cache folder named by
 * AppConstants.CACHE_DIR and a log folder. calculateCacheSize sums both folders through a
 * recursive walk, and formatSize turns that byte count into a readable string. clearCache empties
 * three cache locations and then calls initLogFile so the log file starts over. uploadLogs posts
 * the log file as a multipart request with the user id. It sets uploadResult itself only when the
 * log folder exists but the log file does not.
 */
package com.work.onlineschool.views.mine.model

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import com.work.onlineschool.base.BaseViewModel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.DecimalFormat
import unnamed.AppConstants
import unnamed.ObservableLiveData
import unnamed.OnlineSchoolApi
import unnamed.UploadLogsConsumer

class SettingViewModel : BaseViewModel(){

    val logDirName = "bokecc_log"//日志文件夹
    val logFileName = "bokecc_sdk.log"//日志文件名称
    var cacheSize: ObservableLiveData<String> = ObservableLiveData()
    var uploadResult: ObservableLiveData<String> = ObservableLiveData()


    //获取系统总缓存
    fun calculateCacheSize(): Long {
        // The cache folder and log folder sizes are added together; for example, 3145728 bytes of
        // cache plus 1048576 bytes of logs returns 4194304.
        var totalCache: Long = 0L
        val sd = Environment.getExternalStorageDirectory()
        val rootDir = sd.path
        var cachePath= File(rootDir,AppConstants.CACHE_DIR)
        totalCache += calculateDirSize(cachePath)
        cachePath = File(rootDir, logDirName)//获取日志
        totalCache += calculateDirSize(cachePath)
        return totalCache
    }

    //递归计算目录内文件大小
    private fun calculateDirSize(file: File): Long {
        if (!file.exists())
            return 0L
        var size = 0L
        // Subfolders are walked recursively so nested files count. Only file lengths are added;
        // folders contribute nothing themselves.
        for (temp in file.listFiles()) {
            size += if (temp.isDirectory) {
                calculateDirSize(temp)
            } else {
                temp.length()
            }
        }
        return size
    }


    //清理系统缓存
    fun clearCache(context: Context) {
        val sd = Environment.getExternalStorageDirectory()
        val rootDir = sd.path
        deleteRecursively(File(rootDir,AppConstants.CACHE_DIR))
        val fileCache = File(rootDir, "Android/data/" + context.packageName)
        deleteRecursively(fileCache)
        val cacheDir = context.cacheDir
        deleteRecursively(cacheDir)
        // This runs after the deletes, which never touch the log folder. It recreates the folder
        // if needed and cuts an existing log file down to a single byte.
        initLogFile()
    }


    //初始化日志文件
    fun initLogFile() {
        try {
            val sdDir = Environment.getExternalStorageDirectory()
            val path = sdDir.path
            var filePath = File(path, logDirName)
            if (!filePath.exists()) {
                filePath.mkdirs()
            }
            filePath = File(filePath, logFileName)
            // When no log file exists, none is created here; only the folder is ensured.
            if (!filePath.exists()) return
            // Opening without append truncates the file, then one zero byte is written. use closes
            // the stream even if write throws.
            FileOutputStream(filePath).use {
                it.write(0)
                it.flush()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    //递归清理缓存
    private fun deleteRecursively(fileOrDirectory: File) {
        if (!fileOrDirectory.exists())
            return
        // Only plain files are deleted; every folder, including this one, stays in place and ends
        // up empty.
        for (childFile in fileOrDirectory.listFiles()) {
            if (childFile.isDirectory) {
                deleteRecursively(childFile)
            } else {
                childFile.delete()
            }
        }
    }

    //格式化数据
    fun formatSize(size: Long): String? {
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        // The unit is chosen by powers of 1024, and "#.00" always prints two decimals. For
        // example, 512 gives 512.00B, 1536 gives 1.50KB, and 5242880 gives 5.00MB.
        fileSizeString = if (size == 0L) {
            "0B"
        } else if (size < 1024) {
            df.format(size.toDouble()).toString() + "B"
        } else if (size < 1048576) {
            df.format(size / 1024.0).toString() + "KB"
        } else if (size < 1048576 * 1024) {
            df.format(size / 1024.0 / 1024).toString() + "MB"
        } else {
            df.format(size / 1024.0 / 1024 / 1024).toString() + "GB"
        }
        return fileSizeString
    }

    //上传日志
    fun uploadLogs(userId: String) {
        val sdDir = Environment.getExternalStorageDirectory()
        val path = sdDir.path
        val logFileDir = File(path, logDirName)
        // If the log folder is missing, nothing is posted and uploadResult is left unchanged.
        if (logFileDir.exists()) {
            val logFile = File(logFileDir, logFileName)
            if (logFile.exists()) {
                Log.e("debug", (Build.BRAND.toString() + " " + Build.MODEL.toString() + " " + Build.VERSION.RELEASE))
                val params = HashMap<String,String>()
                params["userId"] = userId
                // The log file goes under the form field fileData, with userId as a text field.
                // The reply is handled by a callback built with this view model.
                OnlineSchoolApi.getInstance().postMultipart(
                        "personCenterInfo/uploadAppLogs", params,"fileData" ,logFile,
                        UploadLogsConsumer(
                                this
                        )
                )
            } else {
                uploadResult.value = "暂无日志"
            }
        }
    }

}
