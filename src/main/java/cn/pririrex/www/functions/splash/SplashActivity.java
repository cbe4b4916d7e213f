/*
 * Runs the entry screen shown before the main screen. On first run it waits for the privacy screen
 * to return OK and finishes otherwise. initApp then starts a five-second timeout, requests
 * permissions and lets SplashPresenter pick an ad through the show methods. The main activity
 * starts once the timeout fires or an ad is marked skipped. tryStartMain uses mainStarted and
 * paused so the start happens at most once and never while paused, and onResume retries a start
 * that a pause held back.
 */
package cn.pririrex.www.functions.splash;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pririrex.www.listeners.ResultCallback;
import cn.pririrex.www.functions.MainActivity;
import cn.pririrex.www.functions.mvp_base.BaseMvpActivity;
import cn.pririrex.www.functions.other.PrivacyActivity;
import cn.pririrex.www.permission.PermissionManager;
import cn.pririrex.www.permission.PermissionTarget;
import cn.pririrex.www.utils.ChannelUtils;
import cn.pririrex.www.utils.PreferenceUtils;

import com.app.vipc.R;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;


/**
 * app引导页
 */
public class SplashActivity extends BaseMvpActivity implements SplashContract.View {
    private SplashPresenter presenter;
    private final boolean initialFlag;
    /**
     * Set once the main activity starts or this activity is destroyed, so later timeouts and ad
     * callbacks do nothing.
     */
    private boolean mainStarted;
    /**
     * Set only when the timeout fires through markContentReady.
     */
    private boolean contentReady;
    /**
     * A start is held back while this is true. onResume clears it and retries.
     */
    private boolean paused;

    private Handler handler;
    private Runnable skipRunnable;
    private BaiduSplashAd videoAd;
    private GdtSplashAd skipAd;
    private ToutiaoSplashAd otherAd;

    public SplashActivity() {
        initialFlag = false;
        mainStarted = false;
        contentReady = false;
        paused = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        // A stored "has_show_privacy" of "1" means the privacy screen was accepted before. Any
        // other value, including a missing one, opens that screen first under request code 10010.
        if(!"1".equals(PreferenceUtils.getString(getApplicationContext(),"has_show_privacy",""))){
            Intent intent = new Intent(getApplicationContext(), PrivacyActivity.class);
            startActivityForResult(intent,10010);
        } else {
            initApp();
        }

    }

    private void initApp() {
        handler = new Handler();
        // After 5000 ms the content is marked ready whatever the ads are doing. The ad callbacks
        // remove this runnable to hold off that timeout.
        skipRunnable = this::markContentReady;
        handler.postDelayed(skipRunnable, 5000);
        // The permission result arrives in onRequestPermissionsResult, which asks the presenter to
        // show its chosen ad.
        PermissionManager.checkPermissions(PermissionTarget.of(this));
        presenter = new SplashPresenter(this);
        // The presenter answers with one of the show methods once the ad data has loaded.
        presenter.load();
        MobclickAgent.onEvent(getApplicationContext(), "welcomeCount");
    }

    final void markContentReady() {
        contentReady = true;
        tryStartMain();
    }

    private void tryStartMain() {
        if (mainStarted || paused) {
            return;
        }
        // The start goes ahead when the timeout has fired or when the video, skip or other ad
        // reports itself skipped.
        boolean skipDone = contentReady || (videoAd != null && videoAd.isSkipped()) || (skipAd != null && skipAd.isSkipped())|| (otherAd != null && otherAd.isSkipped());
        if (skipDone) {
            mainStarted = true;
            startActivity(new Intent(this, MainActivity.class));
            finish();
            // The fade is applied to this transition because the call comes right after
            // startActivity and finish.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10010) {
            if (resultCode == RESULT_OK) {
                // Only RESULT_OK continues. Any other result, including leaving with Back, closes
                // the app's entry screen.
                initApp();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // presenter is still null when this runs before the privacy screen has been accepted.
        if(presenter!=null){
            presenter.showAdView();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The flag blocks a late ad callback from starting the main screen, and the pending
        // timeout is removed as well.
        mainStarted = true;
        if (handler != null) {
            handler.removeCallbacks(skipRunnable);
        }
    }

    @Override
    protected void onPause() {
        // The flag is set before super.onPause, so a callback during the pause cannot start the
        // main screen.
        paused = true;
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        tryStartMain();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back and Home are consumed while the splash screen shows, so the screen cannot be left
        // through them.
        if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showFallbackAd() {
        aq.id(R.id.containerRoot).visibility(View.GONE);
        aq.id(R.id.ivWelcomeImage).visibility(View.INVISIBLE);
        ((ViewStub) findViewById(R.id.splash)).inflate();
    }

    @Override
    public void showImageAd(String imageUrl) {
        aq.id(R.id.containerRoot).visibility(View.GONE);
        Glide.with(getApplicationContext())
                .load(imageUrl)
                .crossFade()
                .placeholder(new ColorDrawable(getResources().getColor(R.color.White)))
                .into(aq.id(R.id.ivWelcomeImage).getImageView());
        aq.id(R.id.ivWelcomeImage).visibility(View.VISIBLE);
    }

    @Override
    public void showNativeAd() {
        // The image view is made visible before the controller receives it, and containerRoot
        // serves as the ad container.
        final AdSplashController adController = new AdSplashController(aq.id(R.id.splashImage).visibility(View.VISIBLE).getImageView(), findViewById(R.id.containerRoot), this);
        adController.setListener(new ResultCallback() {
            @Override
            public void onSuccess() {
                if (handler != null) {
                    handler.removeCallbacks(skipRunnable);
                }
                adController.setSkipped(true);
            }

            @Override
            public void onFailure() {
                // A failure marks the ad skipped and tries to start at once, while the timeout
                // stays pending.
                adController.setSkipped(true);
                tryStartMain();
            }
        });
        adController.loadAd();
    }

    @Override
    public void showSkipAd() {
        TextView skipView = findViewById(R.id.skip_view);
        skipView.setVisibility(View.VISIBLE);
        RelativeLayout container = (RelativeLayout) aq.id(R.id.splash_container).getView();
        // The skip view goes to onSkipAdFinished, which cancels the timeout, marks the ad skipped
        // and goes on.
        ChannelUtils.bindClick(skipView, this::onSkipAdFinished);
        skipAd = new GdtSplashAd(skipView, container, this);
        skipAd.setListener(new ResultCallback() {
            @Override
            public void onSuccess() {
                // Cancelling the timeout leaves the start to the next tryStartMain, for example in
                // onResume when the user comes back. skipAd now counts as skipped there.
                if (handler != null) {
                    handler.removeCallbacks(skipRunnable);
                }
                skipAd.setSkipped(true);
            }

            @Override
            public void onFailure() {
                skipAd.setSkipped(true);
                tryStartMain();
            }
        });
        skipAd.loadAd();
    }

    /**
     * Bound to the skip view's click in showSkipAd.
     */
    void onSkipAdFinished(Object data) {
        if (handler != null) {
            handler.removeCallbacks(skipRunnable);
        }
        skipAd.setSkipped(true);
        tryStartMain();
    }

    @Override
    public void showVideoAd() {
        videoAd = new BaiduSplashAd((RelativeLayout) aq.id(R.id.splash_container).getView());
        videoAd.setListener(new ResultCallback() {
            @Override
            public void onSuccess() {
                // The callback cancels the timeout and marks the video ad skipped, so the next
                // tryStartMain, for example in onResume, goes on.
                if (handler != null) {
                    handler.removeCallbacks(skipRunnable);
                }
                videoAd.setSkipped(true);
            }

            @Override
            public void onFailure() {
                videoAd.setSkipped(true);
                tryStartMain();
            }
        });
    }

    @Override
    public void showOtherAd() {
        otherAd = new ToutiaoSplashAd((RelativeLayout) aq.id(R.id.splash_container).getView(), this);
        otherAd.setListener(new ResultCallback() {
            @Override
            public void onSuccess() {
                // The callback cancels the timeout and marks the other ad skipped, so the next
                // tryStartMain, for example in onResume, goes on.
                if (handler != null) {
                    handler.removeCallbacks(skipRunnable);
                }
                otherAd.setSkipped(true);
            }

            @Override
            public void onFailure() {
                otherAd.setSkipped(true);
                tryStartMain();
            }
        });
    }

    @Override
    public Context getContext() {
        return null;
    }
}
