package VideoHandle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stark.common.basic.media.video.VideoFormat;

/**
 * Stand-in for the ffmpeg-based video editor library: hands the conversion to the machine's
 * ffmpeg on a worker thread, with progress read from ffmpeg's output.
 */
public class EpEditor {
    private static final Pattern TIME = Pattern.compile("(Duration: |time=)(\\d+):(\\d+):(\\d+\\.\\d+)");

    public interface OnEditorListener {
        void onSuccess();

        void onFailure();

        /** progress: 0 to 1. */
        void onProgress(float progress);
    }

    public static void videoFormatConvert(String src, String dst, VideoFormat format, OnEditorListener listener) {
        new Thread(() -> {
            if (!new File(src).isFile()) {
                listener.onFailure();
                return;
            }
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-i", src));
            if (format == VideoFormat.THREE_GP) {
                // 3GP's default H.263 takes only a few frame sizes.
                cmd.addAll(Arrays.asList("-c:v", "libx264", "-c:a", "aac"));
            }
            cmd.add(dst);
            try {
                Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                double duration = 0;
                for (String line; (line = reader.readLine()) != null; ) {
                    Matcher m = TIME.matcher(line);
                    if (m.find()) {
                        double t = Integer.parseInt(m.group(2)) * 3600 + Integer.parseInt(m.group(3)) * 60
                            + Double.parseDouble(m.group(4));
                        if (m.group(1).startsWith("D")) {
                            duration = t;
                        } else if (duration > 0) {
                            listener.onProgress((float) Math.min(1, t / duration));
                        }
                    }
                }
                if (process.waitFor() == 0) {
                    listener.onSuccess();
                } else {
                    listener.onFailure();
                }
            } catch (IOException | InterruptedException e) {
                listener.onFailure();
            }
        }).start();
    }
}
