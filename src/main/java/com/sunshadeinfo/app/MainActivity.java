package com.sunshadeinfo.app;

import android.os.Bundle;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import app.shade.ActionPerformer;
import app.shade.TaskDescriptionFactory;
import app.ui.bridge.Activity2;
import app.ui.bridge.DrawReporter;

/** The app's activity: sets its task description and shows the navigation host. */
public class MainActivity extends Activity2 {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set on every create, recreation included, before the content is shown.
        setTaskDescription(TaskDescriptionFactory.taskDescription());
        compose.ComposeView.setContent(this, new ComposableLambdaImpl(-1226397218, true, new ActionPerformer(0)));
        // ReportDrawn: the activity is fully drawn at the first frame drawn with its content.
        DrawReporter reporter = (DrawReporter) drawReporter.getValue();
        // The reporter is added before it is removed; the pair leaves only the first drawn frame
        // to wait for.
        reporter.addReporter();
        reporter.removeReporter();
    }
}
