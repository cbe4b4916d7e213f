package cn.pririrex.www.functions.liveroom;

import android.view.View;

import com.app.vipc.R;

/**
 * A message's image: loads the photo whose URL the tapped view carries and shows it full screen.
 */
final class ActivityTapListener implements View.OnClickListener{
    private final LiveRoomBaseActivity activity;

    private ActivityTapListener(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.loadPhoto((String) view.getTag(R.id.image));
    }

    public static View.OnClickListener create(LiveRoomBaseActivity activity) {
        return new ActivityTapListener(activity);
    }
}
