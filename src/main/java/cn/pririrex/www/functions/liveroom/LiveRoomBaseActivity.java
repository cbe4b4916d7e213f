/*
 * Runs a live room for the id passed in the "roomId" extra. A LiveRoomSocketManager connects,
 * loads the first chat and live-message pages and pushes later events through the
 * LiveRoomDataListener methods, while a REST call fetches the room and match header. Every
 * listener method moves its view work onto the main thread, with runOnUiThread or View.post. The
 * adapter keeps messages oldest first, so history is prepended and new messages are appended at
 * the bottom. messageType decides which arriving messages join the list and which type paging asks
 * for.
 */
package cn.pririrex.www.functions.liveroom;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.ApiClient;

import cn.pririrex.www.activities.BrowserWebviewActivity;
import cn.pririrex.www.entities.ChatMessage;
import cn.pririrex.www.entities.FirstVisitLiveDataInfo;
import cn.pririrex.www.entities.LiveMatchInfo;
import cn.pririrex.www.entities.LiveMessage;
import cn.pririrex.www.entities.MatchInfoGroup;
import cn.pririrex.www.entities.liveroom.MatchDataEntity;
import cn.pririrex.www.functions.image_browser.PhotoView;
import cn.pririrex.www.manager.LiveRoomDataListener;
import cn.pririrex.www.utils.ApiCallback;
import cn.pririrex.www.utils.PreferenceUtils;
import cn.pririrex.www.utils.ToastUtils;

import com.app.vipc.R;
import com.bumptech.glide.Glide;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;

import retrofit2.Response;
import rx.Observable;

/**
 * The live room (extra "roomId"): the room and match header, the messages of the chosen type
 * (newest at the bottom), the anchor's vote bar, adverts, the chat input and a full-screen photo.
 * Socket callbacks arrive off the main thread and reach the screen through the runnables of this
 * package.
 */
public class LiveRoomBaseActivity extends AppCompatActivity implements LiveRoomDataListener, View.OnClickListener {

    /**
     * One client, shared by every room, serves the photo downloads.
     */
    private static final OkHttpClient PHOTO_CLIENT = new OkHttpClient();

    String roomId;
    LiveRoomSocketManager manager;
    /**
     * The type shown; it stays TYPE_ALL until the selection view reports another.
     */
    int messageType = LiveMessageSelectionView.TYPE_ALL;
    final MessageAdapter adapter = new MessageAdapter(this);
    String advertUrl;

    Toolbar toolbar;
    TextView roomStatus;
    TextView matchTeams;
    TextView matchScore;
    RecyclerView messageList;
    ImageView advertImage;
    View advertClose;
    View voteBar;
    TextView voteText;
    LinearLayout voteOptions;
    EditText chatInput;
    PhotoView photoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
        roomId = getIntent().getStringExtra("roomId");
        toolbar = findViewById(R.id.toolbar);
        roomStatus = findViewById(R.id.roomStatus);
        matchTeams = findViewById(R.id.matchTeams);
        matchScore = findViewById(R.id.matchScore);
        messageList = findViewById(R.id.messageList);
        advertImage = findViewById(R.id.advertImage);
        advertClose = findViewById(R.id.advertClose);
        voteBar = findViewById(R.id.voteBar);
        voteText = findViewById(R.id.voteText);
        voteOptions = findViewById(R.id.voteOptions);
        chatInput = findViewById(R.id.chatInput);
        photoView = findViewById(R.id.photoView);

        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(LiveRoomClickListener.create(this));
        toolbar.inflateMenu(R.menu.menu_live_room);
        toolbar.setOnMenuItemClickListener(ToolbarMenuListener.create(this));
        findViewById(R.id.matchHeader).setOnClickListener(ActivityViewClickListener.create(this));
        findViewById(R.id.sendButton).setOnClickListener(ActivityButtonListener.create(this));
        advertImage.setOnClickListener(ActivityViewListener.create(this));
        advertClose.setOnClickListener(ActivityActionListener.create(this));
        photoView.setOnClickListener(ActivityClickListener.create(this));
        messageList.setLayoutManager(new LinearLayoutManager(this));
        messageList.setAdapter(adapter);
        messageList.setOnTouchListener(ActivityTouchListener.create(this));
        messageList.addOnScrollListener(new OlderPages(this));
        ((LiveMessageSelectionView) findViewById(R.id.messageSelection)).setOnMessageTypeSelectedListener(this::selectType);

        // The manager gets the room id before it connects. The two page loads fill the list and
        // the vote bar, and the first-visit request fills the header apart from the socket.
        manager = new LiveRoomSocketManager(this, roomId, true);
        manager.connect();
        manager.loadChatPage(true);
        manager.loadLiveMessagePage(true);
        ApiClient.getInstance().getLiveRoomApi().getFirstVisitData(roomId).enqueue(new FirstVisit(this));
    }

    @Override
    protected void onDestroy() {
        // The socket is closed when the activity goes.
        manager.disconnect();
        super.onDestroy();
    }

    /** The toolbar's navigation: leaves the room. */
    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onChatMessagesRefreshed(List<ChatMessage> messages) {
        runOnUiThread(() -> showMessages(messages));
    }

    @Override
    public void onMoreChatMessagesLoaded(List<ChatMessage> messages) {
        runOnUiThread(() -> adapter.addOlder(messages));
    }

    @Override
    public void onLiveMessagesRefreshed(List<LiveMessage> messages) {
        // Only the first live message of a page is shown; an empty page hides the vote bar.
        runOnUiThread(() -> showLiveMessage(messages.isEmpty() ? null : messages.get(0)));
    }

    @Override
    public void onMoreLiveMessagesLoaded(List<LiveMessage> messages) {
        // A further page is handled like a refresh, so its first message replaces the one in the
        // vote bar.
        onLiveMessagesRefreshed(messages);
    }

    @Override
    public void onError(String type, String message) {
        runOnUiThread(StringTaskRunnable.create(this, message));
    }

    @Override
    public void onChatMessageReceived(ChatMessage message) {
        runOnUiThread(() -> {
            // && binds tighter than ||. In TYPE_ALL every message is added, in TYPE_ANCHOR only
            // those whose F flag is set, and in any other type none.
            if (messageType == LiveMessageSelectionView.TYPE_ALL
                    || messageType == LiveMessageSelectionView.TYPE_ANCHOR && message.getF()) {
                addNewest(message);
            }
        });
    }

    @Override
    public void onGoodChatMessageReceived(ChatMessage message) {
        runOnUiThread(() -> {
            // Good messages join the list only in TYPE_ESSENCE.
            if (messageType == LiveMessageSelectionView.TYPE_ESSENCE) {
                addNewest(message);
            }
        });
    }

    @Override
    public void onRoomEntered(RoomStatusEntity entity) {
        runOnUiThread(() -> toolbar.setSubtitle(entity.getM()));
    }

    @Override
    public void onRoomStatusChanged(FirstVisitLiveDataInfo.RoomEntity room) {
        runOnUiThread(RoomEntityTaskRunnable.create(this, room));
    }

    @Override
    public void onScoreChanged(LiveMatchInfo score) {
        runOnUiThread(MatchInfoTaskRunnable.create(this, score));
    }

    @Override
    public void onMessageRemoved() {
        runOnUiThread(ActivityRefreshRunnable.create(this));
    }

    @Override
    public void onAdvertReceived(MatchDataEntity advert) {
        runOnUiThread(DataTaskRunnable.create(this, advert));
    }

    @Override
    public void onAdvertRemoved() {
        runOnUiThread(ActivityTaskRunnable.create(this));
    }

    @Override
    public void onLiveMessageReceived(LiveMessage message) {
        runOnUiThread(() -> showLiveMessage(message));
    }

    /** The anchor type shows only the anchor's messages of the page. */
    @Override
    public void onMessagesOfTypeLoaded(List<ChatMessage> messages, int type) {
        // The filter runs on the calling thread, and only the filtered copy is handed to the main
        // thread; types other than the anchor type keep every message.
        List<ChatMessage> shown = new ArrayList<>();
        for (ChatMessage message : messages) {
            if (type != LiveMessageSelectionView.TYPE_ANCHOR || message.getF()) {
                shown.add(message);
            }
        }
        runOnUiThread(() -> showMessages(shown));
    }

    void selectType(int type) {
        messageType = type;
        // The type is stored first, so live messages that arrive before the answer are already
        // filtered by it.
        manager.requestMessagesByType(type);
    }

    /** Pages the messages older than the oldest shown. */
    void pageOlder() {
        // The oldest shown message sits at index 0, so its id marks where the older page starts;
        // an empty list sends 0.
        manager.requestMessagesPage(messageType, adapter.messages.isEmpty() ? 0 : adapter.messages.get(0).getI());
    }

    private void showMessages(List<ChatMessage> newestFirst) {
        // The page replaces the list and is turned into oldest-first order by addOlder. The list
        // then scrolls to its newest message at the bottom.
        adapter.messages.clear();
        adapter.addOlder(newestFirst);
        messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    private void addNewest(ChatMessage message) {
        // Appending keeps the oldest-first order, and only the new row is inserted, so the other
        // rows are not rebound.
        adapter.messages.add(message);
        adapter.notifyItemInserted(adapter.getItemCount() - 1);
        messageList.scrollToPosition(adapter.getItemCount() - 1);
    }

    /** The vote bar: the live message and a button per option, disabled once voted. */
    private void showLiveMessage(LiveMessage message) {
        // Old option buttons are removed on every call, null included, so a hidden bar leaves none
        // behind.
        voteBar.setVisibility(message == null ? View.GONE : View.VISIBLE);
        voteOptions.removeAllViews();
        if (message == null) {
            return;
        }
        voteText.setText(message.getC());
        for (String option : message.getOptions()) {
            Button button = new Button(this);
            button.setText(option);
            // The vote id is kept on the button's tag, for vote to read.
            button.setTag(message.getVid());
            // A vote stored under this id, from this visit or an earlier one, leaves the option
            // disabled.
            button.setEnabled(PreferenceUtils.getString(this, message.getVid()) == null);
            button.setOnClickListener(ButtonClickListener.create(this, button, option));
            voteOptions.addView(button);
        }
    }

    /** The room id and the given key/value pairs, as sent over the socket. */
    private JSONObject roomData(String... pairs) {
        // Pairs come as key then value, so their count must be even. "rid" is put first, so a pair
        // with that key would replace it. For example, roomData("c", "hi") gives {"rid": roomId,
        // "c": "hi"}.
        Map<String, String> data = new HashMap<>();
        data.put("rid", roomId);
        for (int i = 0; i < pairs.length; i += 2) {
            data.put(pairs[i], pairs[i + 1]);
        }
        return new JSONObject(data);
    }

    /** A dialog whose text can be selected and copied. */
    void showSelectableText(String text) {
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextIsSelectable(true);
        view.setPadding(40, 40, 40, 0);
        new AlertDialog.Builder(this).setView(view).setPositiveButton(android.R.string.ok, null).show();
    }

    void showError(String text) {
        ToastUtils.show(this, text);
    }

    void vote(Button button, String option) {
        // Reads the vote id that showLiveMessage put on the tag.
        String vid = (String) button.getTag();
        manager.sendVote(roomData("vid", vid, "option", option));
        // The option is stored under the vote id, so rebuilt bars keep all of this vote's buttons
        // disabled; for now only the tapped one is disabled.
        PreferenceUtils.putString(this, vid, option);
        button.setEnabled(false);
        // Asks for the live messages again, from 0, to refresh the vote bar.
        manager.requestLiveMessages(0);
    }

    void openBrowser(String url) {
        startActivity(new Intent(this, BrowserWebviewActivity.class).putExtra("webview_params", url));
    }

    void showRoom(FirstVisitLiveDataInfo.RoomEntity room) {
        toolbar.setTitle(room.getTitle());
        roomStatus.setText(room.getStatus());
    }

    void showMatch(LiveMatchInfo match) {
        matchTeams.setText(match.getHome() + " VS " + match.getGuest());
        showScore(match);
    }

    void showScore(LiveMatchInfo match) {
        matchScore.setText(match.getScore());
    }

    void showAdvert(MatchDataEntity advert) {
        // The link is stored before the image loads, and both advert views show at once while
        // Glide fills the image.
        advertUrl = advert.getUrl();
        Glide.with(this).load(advert.getImage()).into(advertImage);
        advertImage.setVisibility(View.VISIBLE);
        advertClose.setVisibility(View.VISIBLE);
    }

    void hideAdvert() {
        advertImage.setVisibility(View.GONE);
        advertClose.setVisibility(View.GONE);
    }

    boolean onMenuItem(MenuItem item) {
        // Only the refresh item is handled here; false leaves other items to the default handling.
        if (item.getItemId() != R.id.refresh) {
            return false;
        }
        // Refresh reloads only the first chat page.
        manager.loadChatPage(true);
        return true;
    }

    boolean hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        // false is the touch-listener value that leaves the event unconsumed.
        return false;
    }

    /** Loads the image's bytes off the main thread, then shows them full screen. */
    void loadPhoto(String url) {
        new Thread(() -> {
            try {
                // The download blocks, so it runs on its own thread, and photoView.post brings the
                // bytes back to the main thread.
                byte[] bytes = PHOTO_CLIENT.newCall(new Request.Builder().url(url).build()).execute().body().bytes();
                photoView.post(ByteArrayPhotoRunnable.create(bytes, photoView));
            } catch (IOException e) {
                // A failed download is only logged, and the photo view stays as it was.
                e.printStackTrace();
            }
        }).start();
    }

    void hidePhoto() {
        photoView.setVisibility(View.GONE);
    }

    /** Shows a photo's bytes in the full-screen PhotoView. */
    static void showPhoto(byte[] bytes, PhotoView photoView) {
        // decodeByteArray returns null for bytes that are not an image, which leaves the view
        // blank.
        photoView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        photoView.setVisibility(View.VISIBLE);
    }

    void send() {
        manager.sendChatMessage(roomData("c", chatInput.getText().toString()));
        // The input is cleared right after sending, whatever the socket does with the message.
        chatInput.setText("");
    }

    void requestMatchGroups() {
        ApiClient.getInstance().getLiveRoomApi().getMatchInfoGroups(roomId).enqueue(new MatchGroupsCallback(this));
    }

    void reloadMessages() {
        // Reloads with the stored type, as selectType does, without changing that type.
        manager.requestMessagesByType(messageType);
    }

    /** The first-visit data: the room and the match header. */
    static class FirstVisit extends ApiCallback<FirstVisitLiveDataInfo> {
        final LiveRoomBaseActivity activity;

        FirstVisit(LiveRoomBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        protected void onSuccess(Response<FirstVisitLiveDataInfo> response) {
            // The room and the match go to the main thread as two separate tasks, in that order.
            activity.runOnUiThread(RoomEntityTaskRunnable.create(activity, response.body().getRoom()));
            activity.runOnUiThread(MatchInfoRunnable.create(activity, response.body().getMatch()));
        }
    }

    /**
     * The answer to the match header's request: the match's info groups by name in a list dialog;
     * the picked group's lines are shown as selectable text.
     */
    static final class MatchGroupsCallback extends ApiCallback<List<MatchInfoGroup>> {
        private final LiveRoomBaseActivity activity;

        MatchGroupsCallback(LiveRoomBaseActivity activity) {
            this.activity = activity;
        }

        static void addGroup(List items, MatchInfoGroup group) {
            items.add(group);
        }

        @Override
        protected void onSuccess(Response<List<MatchInfoGroup>> response) {
            List<MatchInfoGroup> items = new ArrayList<>();
            // items is filled through the subscriber before the names are built. names follows
            // items index by index, so the tapped index which picks the same group in
            // onDialogItemClick.
            Observable.from(response.body()).subscribe(ListSubscriber.create(items));
            String[] names = new String[items.size()];
            for (int i = 0; i < names.length; i++) {
                names[i] = items.get(i).getName();
            }
            new AlertDialog.Builder(activity).setTitle(R.string.live_match_groups)
                    .setItems(names, DialogClickListener.create(this, items)).show();
        }

        void onDialogItemClick(List items, DialogInterface dialog, int which) {
            // The group's lines are joined one to a line.
            activity.showSelectableText(TextUtils.join("\n", ((MatchInfoGroup) items.get(which)).getLines()));
        }
    }

    /** A drag that ends at the top of the list pages older messages. */
    static class OlderPages extends RecyclerView.OnScrollListener {
        final LiveRoomBaseActivity activity;

        OlderPages(LiveRoomBaseActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onScrollStateChanged(RecyclerView list, int state) {
            // Only a scroll that has come to rest with no room left upward, that is at the top,
            // loads an older page; canScrollVertically(-1) checks upward.
            if (state == RecyclerView.SCROLL_STATE_IDLE && !list.canScrollVertically(-1)) {
                activity.pageOlder();
            }
        }
    }

    /** The shown messages, oldest first (the server sends them newest first). */
    static class MessageAdapter extends RecyclerView.Adapter<MessageHolder> {
        final LiveRoomBaseActivity activity;
        /**
         * Oldest first: index 0 is the oldest shown message and the last index is the newest.
         */
        final List<ChatMessage> messages = new ArrayList<>();

        MessageAdapter(LiveRoomBaseActivity activity) {
            this.activity = activity;
        }

        /**
         * Each message of the newest-first page goes to index 0, which reverses the page ahead of
         * what is shown: [c, b, a] added before [d, e] gives [a, b, c, d, e].
         */
        void addOlder(List<ChatMessage> newestFirst) {
            for (ChatMessage message : newestFirst) {
                messages.add(0, message);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MessageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_message, parent, false));
        }

        @Override
        public void onBindViewHolder(MessageHolder holder, int position) {
            ChatMessage message = messages.get(position);
            holder.sender.setText(message.getN());
            // Senders with the F flag, the ones the anchor type keeps, get the primary colour.
            holder.sender.setTextColor(activity.getResources().getColor(message.getF() ? R.color.colorPrimary : R.color.textBlack));
            holder.content.setText(message.getC());
            holder.itemView.setOnLongClickListener(v -> v.post(ActivityCallbackRunnable.create(activity, message.getC())));
            // Visibility is set both ways on every bind, since a recycled row may still show the
            // last message's image or link.
            holder.image.setVisibility(message.getImg() == null ? View.GONE : View.VISIBLE);
            // The image URL stays on the view's tag under the R.id.image key.
            holder.image.setTag(R.id.image, message.getImg());
            holder.image.setOnClickListener(ActivityTapListener.create(activity));
            if (message.getImg() != null) {
                Glide.with(activity).load(message.getImg()).into(holder.image);
            }
            holder.link.setVisibility(message.getT() == null ? View.GONE : View.VISIBLE);
            if (message.getT() != null) {
                holder.link.setText(message.getT().getTitle());
                holder.link.setOnClickListener(PayloadClickListener.create(activity, message.getT()));
            }
        }
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final TextView sender;
        final TextView content;
        final ImageView image;
        final TextView link;

        MessageHolder(View view) {
            super(view);
            sender = view.findViewById(R.id.sender);
            content = view.findViewById(R.id.content);
            image = view.findViewById(R.id.image);
            link = view.findViewById(R.id.link);
        }
    }
}
