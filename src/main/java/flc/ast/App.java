/*
 * Utils.init runs first, since the data providers call Utils.getApp(). The converter is then
 * created once per process, with the application as context.
 */
package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.valtaza.ve.VideoEditor;
import com.valtaza.ve.core.epeditor.EpVideoConverter;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        VideoEditor.videoConverter = new EpVideoConverter(this);
    }
}
