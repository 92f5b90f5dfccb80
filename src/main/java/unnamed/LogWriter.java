/*
 * Appends log lines to a file on a dedicated background thread that runs its own message loop. The
 * constructor starts that thread, blocks until its handler exists, then queues an open message;
 * write and close only queue messages, so all file I/O happens in queue order on the writer thread
 * rather than on the caller's. State is shared through the WriterThread fields, which the loop
 * thread sets and other threads read through isReady and flush.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.ref.WeakReference;

/**
 * 日志写入对象，采用双线程模式，一个线程用于缓冲写入内容到文件（IO操作较多的线程），另一个线程用于触发写入操作。
 */
public class LogWriter{
    /*最大缓存大小 3M */
    public final static int MAX_FILE_SIZE = 1024 * 1024 * 3;
    /*写入日志的线程名*/
    public static final String threadName = "com.bokecc.loggerWriter";

    /**
     * Started once by the constructor; its handler is null before the loop starts and again after
     * the loop ends.
     */
    public WriterThread writerThread;

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a half-built writer.
     */
    public static volatile LogWriter instance;

    public LogWriter() {
        writerThread = new WriterThread(threadName);
        writerThread.start();
        // Must block here: the handler is created inside run on the new thread, so reading it
        // earlier would return null and the open call would throw.
        WriterThread.waitForReady(writerThread);
        WriterHandler handler = writerThread.getHandler();
        // Queued before any write can be, so the file is created before the first line is handled.
        handler.open();
    }

    public static LogWriter getInstance() {
        if (instance == null) {
            synchronized (LogWriter.class) {
                if (instance == null) {
                    instance = new LogWriter();
                }
            }
        }
        return instance;
    }

    /**
     * Queues another open message, which creates the file again and replaces both writers.
     */
    public void open() {
        WriterHandler handler = writerThread.getHandler();
        handler.open();
    }

    /**
     * Returns false while the open message is still pending, after the loop has ended, or when
     * file creation failed.
     */
    public boolean isReady() {
        if (null == writerThread) {
            return false;
        } else if (!WriterThread.isReady(writerThread)) {
            return false;
        }
        if (WriterThread.getFileWriter(writerThread) == null) {
            return false;
        }
        return WriterThread.getBufferedWriter(writerThread) != null;
    }

    public void close() {
        // Null once the loop has ended, so a later close does nothing.
        WriterHandler handler = this.writerThread.getHandler();
        if (handler != null) {
            // Messages queued ahead of the quit are handled first; anything queued after it is
            // dropped by Looper.quit.
            handler.quit();
        }
    }

    /**
     * Puts what the writer's buffer holds on disk; without a writer there is nothing to flush.
     */
    public static void flush() {
        // Reads the buffer owned by the writer thread from the calling thread; writeLine already
        // flushes after every line.
        BufferedWriter writer = instance == null ? null : WriterThread.getBufferedWriter(instance.writerThread);
        if (writer != null) {
            try {
                writer.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将日志写入到文件中
     * @param str 需要写入的字符串内容
     */
    public void write(String str) {
        WriterHandler handler = this.writerThread.getHandler();
        // After close the handler is cleared, so lines written then are dropped without error.
        if (handler != null) {
            handler.write(str);
        }
    }

    /**
     * 日志处理Handler，负责去处理写入的问题
     */
    private static class WriterHandler extends Handler {
        // handle message what flag
        public static final int MSG_OPEN = 0;
        /**
         * Message codes run 0, 1, 2 in declaration order and select the branch in handleMessage.
         */
        public static final int MSG_WRITE = MSG_OPEN + 1;
        public static final int MSG_QUIT = MSG_WRITE + 1;

        /**
         * Weak so the handler does not keep the thread object alive; if it has been collected,
         * handleMessage drops the message.
         */
        public WeakReference<WriterThread> writerRef;

        /**
         * Built in run after Looper.prepare, so the handler binds to the writer thread's looper
         * and every handleMessage call runs there.
         */
        public WriterHandler(WriterThread writerThread) {
            this.writerRef = new WeakReference<>(writerThread);
        }

        public void open() {
            Message msg = this.obtainMessage(MSG_OPEN);
            this.sendMessage(msg);
        }

        public void quit() {
            Message msg = this.obtainMessage(MSG_QUIT);
            this.sendMessage(msg);
        }

        @Override
        public void handleMessage(Message msg) {
            WriterThread thread = this.writerRef.get();
            if (thread == null) {
                return;
            }
            // Unknown codes fall to the default branch and are ignored.
            switch (msg.what) {
                case MSG_OPEN:
                    WriterThread.createFile(thread);
                    break;
                case MSG_WRITE:
                    WriterThread.writeLine(thread, (String) msg.obj);
                    break;
                case MSG_QUIT:
                    WriterThread.stopLooper(thread);
                    break;
                default:
                    break;
            }
        }

        /**
         * 写入日志
         * @param content 日志内容
         */
        public void write(String content) {
            // The text travels in msg.obj; both int arguments are zero.
            Message msg = this.obtainMessage(MSG_WRITE, 0, 0, content);
            this.sendMessage(msg);
        }
    }

    /**
     * 写入日志的线程
     */
    private static class WriterThread extends Thread {
        public WriterHandler handler;
        /**
         * Guards ready and pairs the wait in waitForReady with the notify in run.
         */
        public final Object lock = new Object();
        /**
         * Set true under the lock once the handler exists, and false again after the loop returns.
         */
        public boolean ready = false;
        /**
         * Closed when the loop ends; reset to null if file creation throws.
         */
        public FileWriter fileWriter;
        public BufferedWriter bufferedWriter;

        public WriterThread(String name) {
            super(name);
        }

        public WriterHandler getHandler() {
            return this.handler;
        }

        // auto create handler with entering queue
        @Override
        public void run() {
            // Gives this thread a message queue before the handler is made, since a Handler binds
            // to the looper of the thread creating it.
            Looper.prepare();
            this.handler = new WriterHandler(this);
            synchronized (this.lock) {
                this.ready = true;
                this.lock.notify();
            }
            // enter queue
            Looper.loop();

            // out queue, close fileWriter
            this.closeFile();
            this.ready = false;
        }

        private void closeFile() {
            // Cleared first so getHandler returns null and later write or close calls become
            // no-ops.
            this.handler = null;
            try {
                if (null != fileWriter) {
                    fileWriter.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 创建日志文件
         */
        private void createFile() {
            try {
                File dir = new File(LogConfig.LOG_DIR);
                if (!dir.exists()) {
                    // mkdir makes only the last directory; if a parent is missing, the check below
                    // returns and no writers are created.
                    dir.mkdir();
                }
                if (!dir.exists()) {
                    return;
                }
                File file = new File(dir, "bokecc");
                if (file.exists()) {
                    // A file over 3 MB (3 × 1024 × 1024 = 3,145,728 bytes) is deleted and started
                    // empty; a smaller one is kept and appended to.
                    if (file.length() > MAX_FILE_SIZE) {
                        file.delete();
                        file.createNewFile();
                    }
                } else {
                    file.createNewFile();
                }
                // The true flag opens in append mode so earlier content is kept.
                this.fileWriter = new FileWriter(file, true);
                this.bufferedWriter = new BufferedWriter(this.fileWriter);
            } catch (IOException e) {
                e.printStackTrace();
                // Only the FileWriter is reset here; isReady checks both writers.
                this.fileWriter = null;
            }
        }

        private void stopLooper() {
            // Runs on the writer thread, so myLooper is this thread's own looper and quitting it
            // makes Looper.loop in run return.
            Looper looper = Looper.myLooper();
            if (null != looper) {
                looper.quit();
            }
        }

        /**
         * 将日志写入到本地缓存中
         *
         * @param line 需要写的内容
         */
        private void writeLine(String line) {
            try {
                // Null when open has not run or failed, in which case the line is discarded.
                if (null != this.bufferedWriter) {
                    this.bufferedWriter.write(line);
                    this.bufferedWriter.newLine();
                    // Flushing after every line puts it in the file at once instead of waiting for
                    // the buffer to fill.
                    this.bufferedWriter.flush();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 等待handler创建完成
         */
        private void waitForReady() {
            synchronized (this.lock) {
                // Loops rather than waiting once, covering spurious wakeups and the case where run
                // already set ready before this thread began waiting.
                while (!this.ready) {
                    try {
                        // An interrupt is ignored and the wait resumes, so the constructor cannot
                        // continue before the handler exists.
                        this.lock.wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }

        /**
         * Static bridges like this one let the outer class and the handler reach WriterThread's
         * private methods and fields.
         */
        public static void waitForReady(WriterThread logWriterThread) {
            logWriterThread.waitForReady();
        }

        public static boolean isReady(WriterThread logWriterThread) {
            return logWriterThread.ready;
        }

        public static FileWriter getFileWriter(WriterThread logWriterThread) {
            return logWriterThread.fileWriter;
        }

        public static BufferedWriter getBufferedWriter(WriterThread logWriterThread) {
            return logWriterThread.bufferedWriter;
        }

        public static void createFile(WriterThread logWriterThread) {
            logWriterThread.createFile();
        }

        public static void stopLooper(WriterThread logWriterThread) {
            logWriterThread.stopLooper();
        }

        public static void writeLine(WriterThread logWriterThread, String line) {
            logWriterThread.writeLine(line);
        }
    }
}
