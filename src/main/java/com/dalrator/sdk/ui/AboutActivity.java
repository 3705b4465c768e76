/*
 * Hosts one About module as the whole content view: it is built and started in onCreate, and in
 * onDestroy its listed views are released before the activity itself is destroyed.
 */
package com.dalrator.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dalrator.sdk.engine.levelhandler.LevelTransaction;
import com.dalrator.sdk.ui.module.AboutDalratorModule;
import com.dalrator.sdk.ui.module.base.SpotliveModule;

/** The launcher: shows the About screen, and tears it down when destroyed. */
public class AboutActivity extends Activity {

    private SpotliveModule module;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        module = new AboutDalratorModule(this);
        setContentView(module);
        // setAndStart is called only after the module has been set as the content view.
        module.setAndStart(new LevelTransaction());
    }

    @Override
    protected void onDestroy() {
        // Detaches and clears every view that the module registered in allViewsInLayout.
        module.clearMemery();
        super.onDestroy();
    }
}
