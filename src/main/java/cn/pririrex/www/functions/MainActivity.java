/*
 * Hosts the results lobby in the drawer's content frame and the left side menu in the drawer. Menu
 * entries push screens over the lobby onto the back stack, and the lobby's toolbar opens the
 * drawer. The static NotificationClickReceiver.appState follows the activity's lifecycle: 1 after
 * onResume, 2 after onPause, 0 after onDestroy. Push messages arrive either as the launching
 * intent's serializable extra or as PushEvent posts on EventBus, and both end in the same dialog.
 */
package cn.pririrex.www.functions;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import cn.pririrex.www.common.PushEvent;
import cn.pririrex.www.entities.PushMessageInfo;
import cn.pririrex.www.functions.home.lotteryresult.ResultLobbyFragment;
import cn.pririrex.www.functions.home.lotteryresult.ResultNewLobbyFragement;
import cn.pririrex.www.functions.liveroom.LiveRoomBaseActivity;
import cn.pririrex.www.functions.recharge.RechargeFragment;
import cn.pririrex.www.functions.recharge.RechargeHistoryListFragment;
import cn.pririrex.www.receiver.NotificationClickReceiver;

import com.app.vipc.R;

import de.greenrobot.event.EventBus;

/**
 * The main screen: a drawer with the results lobby as its content and the left side menu, which
 * the lobby's toolbar avatar opens; a menu entry's screen replaces the content, and Back returns.
 * It tells the push receiver whether the app is in front (1), started but behind (2) or gone (0),
 * and shows the push message it is started with or that is posted to it.
 */
public class MainActivity extends AppCompatActivity {

    private DrawerLayout drawerLayout;
    private ResultNewLobbyFragement lobby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawerLayout = findViewById(R.id.drawerLayout);
        lobby = new ResultNewLobbyFragement();
        // This is registered before the lobby is committed so that its first view creation is
        // caught. The lobby's view is made again when Back returns to it, so the drawer opener is
        // set again each time. The false flag limits the callbacks to fragments of this manager
        // and leaves out their children.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
                if (f == lobby) {
                    lobby.setToolbarClickListener(() -> drawerLayout.openDrawer(GravityCompat.START));
                }
            }
        }, false);
        // commitNow adds the lobby at once and without a back-stack entry, so it is the base that
        // Back returns to.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, lobby).commitNow();
        ListView leftMenu = findViewById(R.id.leftMenu);
        leftMenu.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.left_menu)));
        leftMenu.setOnItemClickListener((parent, view, position, id) -> {
            // The drawer closes before the entry's screen replaces the content.
            drawerLayout.closeDrawers();
            openMenuEntry(position);
        });
        // Registering here and unregistering in onDestroy keeps push events coming for as long as
        // the activity exists, even while it is behind.
        EventBus.getDefault().register(this);
        // A null extra, as on a normal launch, shows nothing.
        showPushMessage((PushMessageInfo) getIntent().getSerializableExtra("pushMessage"));
    }

    /** The entries of R.array.left_menu, in order. */
    private void openMenuEntry(int position) {
        // Positions 0 and 1 open the recharge screen for recharge and integration, 2 and 3 open
        // their histories, 4 asks for a room and 5 opens the older lobby. Any other position does
        // nothing.
        switch (position) {
            case 0:
                showContent(RechargeFragment.newInstance(0));
                break;
            case 1:
                showContent(RechargeFragment.newInstance(1));
                break;
            case 2:
                showContent(RechargeHistoryListFragment.newInstance(0));
                break;
            case 3:
                showContent(RechargeHistoryListFragment.newInstance(1));
                break;
            case 4:
                askRoomId();
                break;
            case 5:
                showContent(new ResultLobbyFragment());
                break;
        }
    }

    /** Asks for a live room's id, then enters that room. */
    private void askRoomId() {
        EditText roomId = new EditText(this);
        roomId.setHint(R.string.live_room_id);
        // The id is sent trimmed, as the "roomId" extra that the live room reads; cancel just
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.live_room_id)
                .setView(roomId)
                .setPositiveButton(R.string.live_room_enter, (dialog, which) -> startActivity(
                        new Intent(this, LiveRoomBaseActivity.class).putExtra("roomId", roomId.getText().toString().trim())))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void showContent(Fragment fragment) {
        // Each entry goes on the back stack, so Back pops it and the previous content returns, and
        // in the end that is the lobby.
        getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment).addToBackStack(null).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationClickReceiver.appState = 1;
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationClickReceiver.appState = 2;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        NotificationClickReceiver.appState = 0;
    }

    /**
     * EventBus runs methods named onEventMainThread on the main thread, and the dialog needs that
     * thread.
     */
    public void onEventMainThread(PushEvent event) {
        showPushMessage(event.getMessageInfo());
    }

    private void showPushMessage(PushMessageInfo message) {
        if (message != null) {
            new AlertDialog.Builder(this)
                    .setTitle(message.getTitle())
                    .setMessage(message.getContent())
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
        }
    }
}
