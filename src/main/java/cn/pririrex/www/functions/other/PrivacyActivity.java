/*
 * Shows the privacy layout and turns each of its two buttons into a result for the screen that
 * started it. Only the agree path writes to preferences.
 */
package cn.pririrex.www.functions.other;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import cn.pririrex.www.utils.PreferenceUtils;

import com.app.vipc.R;

/**
 * The privacy terms: agreeing is stored and answers RESULT_OK, refusing answers RESULT_CANCELED.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        findViewById(R.id.agree).setOnClickListener(v -> {
            // The flag is saved under has_show_privacy before setResult and finish. The
            // application context is used because this activity ends right after.
            PreferenceUtils.putString(getApplicationContext(), "has_show_privacy", "1");
            setResult(RESULT_OK);
            finish();
        });
        findViewById(R.id.refuse).setOnClickListener(v -> {
            // Refusing leaves the preferences untouched, so nothing records the refusal.
            setResult(RESULT_CANCELED);
            finish();
        });
    }
}
