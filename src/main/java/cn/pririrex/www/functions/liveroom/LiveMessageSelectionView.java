/*
 * A three-item menu for picking which class of chat messages to show. Clicking the third text view
 * opens or closes the menu, which plays one pair of animations on the first two views when opening
 * and another pair when closing. While the menu is open, clicking the first or second view copies
 * its name into the third view and closes the menu. After 200 ms it reports the matching TYPE_
 * constant to the listener and relabels the first two views with the remaining names. A stored
 * preference records whether any click has happened yet, and that gates a one-time automatic
 * opening.
 */
package cn.pririrex.www.functions.liveroom;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.utils.PreferenceUtils;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天区域展开菜单的选中页面
 */
public class LiveMessageSelectionView extends LinearLayout implements View.OnClickListener {
    /**
     * Type codes sent to the listener; LiveRoomSocketManager also uses them to pick a message
     * channel, and typeForName maps display names to them.
     */
    public static final int TYPE_ALL = 1;
    public static final int TYPE_ESSENCE = 2;
    public static final int TYPE_ANCHOR = 3;

    /**
     * Names in child order: init writes entry i to child i, so every child of the inflated layout
     * must be a TextView and there can be at most three. Selections are compared against these
     * exact strings.
     */
    private final String[] typeNames = new String[]{"精华", "主播", "全部"};
    private Animation firstAnim;
    private Animation firstReverseAnim;
    private Animation secondAnim;
    private Animation secondReverseAnim;
    private TextView textOne;
    private TextView textTwo;
    private TextView textThree;

    /**
     * True while the menu is open. Both show methods flip it rather than set it, so their calls
     * must alternate.
     */
    private boolean expanded = false;

    public LiveMessageSelectionView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LiveMessageSelectionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LiveMessageSelectionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_livemessage_selection, this, true);

        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(typeNames[i]);
        }

        // The plain animations run on closing (showBlackSelection) and the reverse ones on opening
        // (showRedSelection).
        firstAnim = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_first);
        firstReverseAnim = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_first_reverse);
        secondAnim = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_second);
        secondReverseAnim = AnimationUtils.loadAnimation(context, R.anim.live_message_selection_second_reverse);
        textOne = findViewById(R.id.one);
        textTwo = findViewById(R.id.two);
        textThree = findViewById(R.id.three);

        textOne.setOnClickListener(this);
        textTwo.setOnClickListener(this);
        textThree.setOnClickListener(this);

        // Until the first click is stored, the menu opens by itself one second after inflation,
        // unless a click came first.
        if (PreferenceUtils.getBoolean(context, firstClickKey, true)) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PreferenceUtils.getBoolean(getContext(), firstClickKey, true)) {
                        showRedSelection();
                    }
                }
            }, 1000);
        }
    }

    /**
     * Preference key that reads as true, its default, until any of the three views has been
     * clicked.
     */
    public final String firstClickKey = "LiveMessageSelectionViewFirstClick";

    @Override
    public void onClick(View v) {

        // The third view only toggles the menu. The first two act only while it is open; when it
        // is closed, a click on them does nothing but the preference write below.
        switch (v.getId()) {
            case R.id.three:
                if (expanded) {
                    showBlackSelection();
                } else {
                    showRedSelection();
                }
                break;
            case R.id.two:
                if (expanded) {
                    final String text = textTwo.getText().toString();
                    textThree.setText(text);
                    showBlackSelection();
                    // The listener call and the relabelling run 200 ms after the close starts, not
                    // right away.
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setFirstSecondTextViewText(text);
                        }
                    }, 200);
                }
                break;
            case R.id.one:
                if (expanded) {
                    final String text = textOne.getText().toString();
                    textThree.setText(text);
                    showBlackSelection();
                    v.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setFirstSecondTextViewText(text);
                        }
                    }, 200);
                }
                break;
        }
        // Runs for every click whatever the branch, so the first click also stops the delayed
        // auto-open, both now and on later inflations.
        PreferenceUtils.putBoolean(v.getContext(), firstClickKey, false);
    }

    /**
     * Opens the menu: reverse animations on the two choice views and a red background on the
     * toggle view.
     */
    private void showRedSelection() {
        textTwo.startAnimation(secondReverseAnim);
        textOne.startAnimation(firstReverseAnim);
        textThree.setBackgroundResource(R.drawable.live_red_selected);
        expanded = !expanded;
    }

    private void showBlackSelection() {
        textTwo.startAnimation(secondAnim);
        textOne.startAnimation(firstAnim);
        textThree.setBackgroundResource(R.drawable.live_black_selected);
        expanded = !expanded;
    }

    /**
     * Notifies the listener first, then writes the names other than text, in typeNames order, to
     * the first children. For example, the second name yields TYPE_ANCHOR, and children 0 and 1
     * get the first and third names. A text that matches no name keeps all three names and
     * rewrites three children.
     */
    private void setFirstSecondTextViewText(String text) {
        if (listener != null) {
            listener.onMessageTypeSelected(typeForName(text));
        }
        List<String> textList = new ArrayList<>();
        for (String name : typeNames) {
            if (!name.equals(text)) {
                textList.add(name);
            }
        }

        for (int i = 0; i < textList.size(); i++) {
            TextView textView = (TextView) getChildAt(i);
            textView.setText(textList.get(i));
        }
    }

    /**
     * An unknown name keeps the initial TYPE_ALL, so any name without a case here is reported as
     * TYPE_ALL.
     */
    private int typeForName(String name) {
        int type = TYPE_ALL;
        switch (name) {
            case "精华":
                type = LiveMessageSelectionView.TYPE_ESSENCE;
                break;
            case "主播":
                type = LiveMessageSelectionView.TYPE_ANCHOR;
                break;
            case "全部":
                type = LiveMessageSelectionView.TYPE_ALL;
                break;
        }
        return type;
    }

    public void setOnMessageTypeSelectedListener(OnMessageTypeSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * Null until set; selections made before then are not reported.
     */
    private OnMessageTypeSelectedListener listener;

    public interface OnMessageTypeSelectedListener {
        void onMessageTypeSelected(int type);
    }
}
