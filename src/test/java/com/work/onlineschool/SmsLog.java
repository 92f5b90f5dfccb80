package com.work.onlineschool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's log while a test runs: it "sends" each text message there, and a test reads the
 * code from it as a user reads their phone. The log still reaches the console.
 */
final class SmsLog {
    private static final Pattern SMS = Pattern.compile("\\[SMS] to (\\d+) .*your code is (\\d{6})");
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();
    private PrintStream out;

    void start() {
        out = System.out;
        System.setOut(new PrintStream(new Tee(out, log), true));
    }

    void stop() {
        System.setOut(out);
    }

    boolean sentTo(String phone) {
        return code(phone) != null;
    }

    /** The last code sent to the phone, or null. */
    String code(String phone) {
        String code = null;
        Matcher m = SMS.matcher(log.toString());
        while (m.find()) {
            if (m.group(1).equals(phone)) {
                code = m.group(2);
            }
        }
        return code;
    }

    private static final class Tee extends OutputStream {
        private final OutputStream a;
        private final OutputStream b;

        Tee(OutputStream a, OutputStream b) {
            this.a = a;
            this.b = b;
        }

        @Override
        public synchronized void write(int c) throws IOException {
            a.write(c);
            b.write(c);
        }

        @Override
        public synchronized void write(byte[] buf, int off, int len) throws IOException {
            a.write(buf, off, len);
            b.write(buf, off, len);
        }
    }
}
