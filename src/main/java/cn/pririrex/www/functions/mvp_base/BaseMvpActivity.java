package cn.pririrex.www.functions.mvp_base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.androidquery.AQuery;

/**
 * Gives a screen an AQuery over its views.
 */
public class BaseMvpActivity extends AppCompatActivity {

    protected AQuery aq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        aq = new AQuery(this);
    }
}
