package cn.pririrex.www.functions.liveroom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.pririrex.www.entities.MatchInfoGroup;
import cn.pririrex.www.utils.ApiCallback;

import com.app.vipc.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;
import rx.Observable;

/**
 * The answer to the match header's request: the match's info groups by name in a list dialog; the
 * picked group's lines are shown as selectable text. Named as javac would name the activity's
 * first anonymous class, so the activity declares none.
 */
final class LiveRoomBaseActivity$1 extends ApiCallback<List<MatchInfoGroup>> {
    private final LiveRoomBaseActivity activity;

    LiveRoomBaseActivity$1(LiveRoomBaseActivity activity) {
        this.activity = activity;
    }

    static void addGroup(List items, MatchInfoGroup group) {
        items.add(group);
    }

    @Override
    protected void onSuccess(Response<List<MatchInfoGroup>> response) {
        List<MatchInfoGroup> items = new ArrayList<>();
        Observable.from(response.body()).subscribe(ListSubscriber.create(items));
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = items.get(i).getName();
        }
        new AlertDialog.Builder(activity).setTitle(R.string.live_match_groups)
                .setItems(names, DialogClickListener.create(this, items)).show();
    }

    void onDialogItemClick(List items, DialogInterface dialog, int which) {
        activity.showSelectableText(TextUtils.join("\n", ((MatchInfoGroup) items.get(which)).getLines()));
    }
}
