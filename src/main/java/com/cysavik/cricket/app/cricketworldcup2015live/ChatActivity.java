/*
 * Shows a live chat for one match beside that match's live score. Both come from a single POST to
 * LIVE_SCORE, whose response carries the score rows and the chat messages. onCreate reads the
 * match key, type and format from the intent, sets up ads, asks for a user name when none but
 * "Guest" is stored, and fetches once. After that, a Handler reruns m_Runnable every 32 seconds
 * while the activity is started. A sent message is appended locally, redrawn and posted to
 * INSERT_CHAT, and the next fetch replaces the local list with the server's.
 */
package com.cysavik.cricket.app.cricketworldcup2015live;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.cysavik.cricket.app.Interfaces.BtnClickListener;
import com.cysavik.cricket.app.Interfaces.ChatResponseListener;
import com.cysavik.cricket.app.Interfaces.MatchScoreResponseListner;
import com.cysavik.cricket.app.R;
import com.cysavik.cricket.app.ResponseModels.ChatResponse;
import com.cysavik.cricket.app.ResponseModels.MatchScoreReponse;
import com.cysavik.cricket.app.adapter.ChatAdapter;
import com.cysavik.cricket.app.adapter.ChatScoreAdapter;
import com.cysavik.cricket.app.dialoge.UserNamePopup;
import com.cysavik.cricket.app.handler.CommenApiHandler;
import com.cysavik.cricket.app.handler.InterfaceHandler;
import com.cysavik.cricket.app.handler.MatchApiHandler;
import com.cysavik.cricket.app.models.ChatData;
import com.cysavik.cricket.app.models.MatchScore;
import com.cysavik.cricket.app.utilities.AppUrl;
import com.cysavik.cricket.app.utilities.CommonMethods;
import com.cysavik.cricket.app.utilities.Utils;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * InterfaceHandler gets this activity as its BtnClickListener in initUI, and onBtnClickListener
 * keeps the name it receives.
 */
public class ChatActivity extends AppCompatActivity implements BtnClickListener {
    Handler mHandler;
    Button back, refresh;
    /**
     * 1 marks a user-started fetch, which shows the progress bar, and 0 marks an auto refresh,
     * which shows a toast. m_Runnable skips fetching while it holds 2, but this class sets only 0
     * and 1.
     */
    int refreshCounter = 1;
    String type, match_key, userName, format;
    Button btnMenu;
    ProgressBar progressBar;
    TextView txt_title;
    Advertise advertise;
    LinearLayout layout;
    EditText editMsg;
    /**
     * Each successful response replaces this reference outright; it is never cleared in place.
     */
    ArrayList<MatchScore> matchScoresList = new ArrayList<>();
    private RecyclerView recyclerViewChat;
    private RecyclerView recyclerView;
    /**
     * This same list object is handed to ChatAdapter, so responses clear and refill it instead of
     * assigning a new list.
     */
    private ArrayList<ChatData> chatData;
    private ChatScoreAdapter listScoreAdapter;
    private ChatAdapter chatAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        Intent intent = getIntent();
        // Each extra is null when the launcher did not supply it; match_key is sent as-is with
        // every score request.
        if (intent != null) {
            match_key = intent.getStringExtra("key");
            type = intent.getStringExtra("Live");
            format = intent.getStringExtra("format");
        } else
            finish();

        initUI();
    }

    private void initUI() {
        chatData = new ArrayList<>();
        InterfaceHandler.setBtnClickListener(this);
        recyclerViewChat = (RecyclerView) findViewById(R.id.list);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        btnMenu = (Button) findViewById(R.id.menu);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        layout = (LinearLayout) findViewById(R.id.add);
        advertise = new Advertise();
        advertise.Banner(layout, this);
        advertise.InterstitialAd(this);
        txt_title = (TextView) findViewById(R.id.txt_title);
        recyclerView = (RecyclerView) findViewById(R.id.listView1);

        editMsg = (EditText) findViewById(R.id.editMsg);
        back = (Button) findViewById(R.id.back);
        refresh = (Button) findViewById(R.id.refresh);

        txt_title.setText("Live Chat");
        refresh.setVisibility(View.VISIBLE);
        btnMenu.setVisibility(View.GONE);
        Utils.logFBEvent(this, "Chat Activity");
        Utils.showLoger("match_key" + match_key);

        // An empty stored name, or "Guest", means the user never chose one. Messages go out as
        // "Guest" until the popup reports a name through onBtnClickListener.
        userName = Utils.retrieveValuesFromSharedPreferences(this, "USERNAME");
        if (userName.isEmpty() || userName.equalsIgnoreCase("Guest")) {
            userName = "Guest";
            UserNamePopup userNamePopup = new UserNamePopup(this);
            userNamePopup.show();
        }
        mHandler = new Handler();
        // onStart replaces this post with its own, so one refresh cycle runs.
        mHandler.postDelayed(m_Runnable, 32 * 1000);
        fetchLiveScoreData();
        clickListner();
    }

    private void clickListner() {
        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling the pending refresh before finishing stops a tick from firing a fetch
                // for a closing screen.
                mHandler.removeCallbacks(m_Runnable);
                ChatActivity.this.finish();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonMethods.isNetworkAvailable(ChatActivity.this)) {
                    // Setting 1 makes fetchLiveScoreData show the progress bar instead of the
                    // "Auto Refresh" toast.
                    refreshCounter = 1;
                    fetchLiveScoreData();
                } else
                    Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.btnSend).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (editMsg.getText().toString().isEmpty())
                    editMsg.setError("Field required!");
                else {
                    hideSoftKeyboard();

                    ChatData chatData = new ChatData();
                    Calendar cc = Calendar.getInstance();
                    // The Calendar time goes through Date.toString, is reparsed by
                    // parseDateToOther, and is then converted from local time to GMT before it is
                    // stored.
                    String serverDateTime = Utils.convertLocalToGMT(Utils.parseDateToOther(cc.getTime() + ""));
                    Utils.showLoger("dateTime time => " + cc.getTime() + " serverDateTime "
                            + serverDateTime);
                    chatData.setFixture_id(match_key);
                    chatData.setComment(editMsg.getText().toString());
                    chatData.setUserName(userName);
                    chatData.setDateTime(serverDateTime);
                    // The message appears at once, before the insert request goes out, and it
                    // stays until a later fetch replaces the list with the server's copy.
                    ChatActivity.this.chatData.add(chatData);
                    populateData();
                    addToChatData(chatData);
                    // The box is cleared only after its text has been copied into the message.
                    editMsg.setText("");
                }
            }
        });

    }

    public void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // With no focused view there is no window token to use, so the keyboard is left alone.
        if (imm != null && getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    private void addToChatData(ChatData chatData) {

        // The listener is registered before insertChat sends, and its empty body means the insert
        // reply changes nothing on screen.
        CommenApiHandler.setChatResponseListener(new ChatResponseListener() {
            @Override
            public void onChatResponseListener(ChatResponse chatResponse) {
            }
        });
        CommenApiHandler.insertChat(this, chatData, AppUrl.INSERT_CHAT);

    }

    private void fetchLiveScoreData() {
        // Auto refresh (0) shows only a toast, while any other value shows the progress bar until
        // the response callback hides it.
        if (refreshCounter == 0) {
            Toast.makeText(getApplicationContext(), "Auto Refresh", Toast.LENGTH_LONG).show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }
        Utils.showLoger("fetchLiveScoreData ");
        // The listener is registered on MatchApiHandler before getMatchScore is called, so it is
        // in place when the reply arrives.
        MatchApiHandler.setMatchScoreResponseListner(new MatchScoreResponseListner() {
            @Override
            public void onMatchScoreResponseListner(MatchScoreReponse matchScoreReponse) {
                // Any answer hides the progress bar; on any status other than "1", both lists are
                // left unchanged.
                progressBar.setVisibility(View.GONE);
                if (matchScoreReponse.getStatus().equals("1")) {
                    // Without live data, the chat list is left untouched even when the response
                    // carries chat messages.
                    if (matchScoreReponse.getLiveData() != null) {
                        matchScoresList = matchScoreReponse.getLiveData();
                        chatData.clear();
                        // With live data but no chat data, the list ends up empty, and
                        // populateData then skips the chat branch and still redraws the scores.
                        if (matchScoreReponse.getChatData() != null)
                            chatData.addAll(matchScoreReponse.getChatData());
                        populateData();
                    }
                }
            }
        });

        MatchApiHandler.getMatchScore(ChatActivity.this, AppUrl.LIVE_SCORE, Request.Method.POST, match_key);
    }

    private void populateData() {
        // The adapter is built on the first non-empty list and only updated after that. Reverse
        // layout with stack-from-end draws item 0 at the bottom of the view.
        if (chatData != null && chatData.size() > 0) {
            if (chatAdapter != null) {
                chatAdapter.updateChat(chatData);
                chatAdapter.notifyDataSetChanged();
            } else {
                LinearLayoutManager llm = new LinearLayoutManager(this);
                llm.setReverseLayout(true);
                llm.setStackFromEnd(true);

                recyclerViewChat.setHasFixedSize(true);
                recyclerViewChat.setLayoutManager(llm);
                recyclerViewChat.setItemAnimator(new DefaultItemAnimator());
                chatAdapter = new ChatAdapter(this, chatData);
                recyclerViewChat.setAdapter(chatAdapter);
            }
        }
        // Scores are redrawn on every call, including right after a message is sent.
        populateScoreData();
    }

    private void populateScoreData() {
        if (matchScoresList != null && matchScoresList.size() > 0) {
            // Every call makes a new single-column grid manager and a new adapter, so the score
            // list is rebuilt, not updated in place.
            GridLayoutManager llm = new GridLayoutManager(this, 1);
            recyclerView.setLayoutManager(llm);
            listScoreAdapter = new ChatScoreAdapter(matchScoresList, this, type, format);
            recyclerView.setAdapter(listScoreAdapter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the cycle while the activity is hidden; onStart posts it again.
        mHandler.removeCallbacks(m_Runnable);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mHandler.removeCallbacks(m_Runnable);
        this.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mHandler == null) {
            mHandler = new Handler();
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        } else {
            // Removing first keeps exactly one pending post, so repeated starts do not stack
            // parallel refresh cycles.
            mHandler.removeCallbacks(m_Runnable);
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        }
    }

    // Auto-refreshes the live score every 32 seconds and reschedules itself
    private final Runnable m_Runnable = new Runnable() {
        public void run() {
            // No fetch happens while the counter is 2; the reschedule below still runs.
            if (refreshCounter != 2) {

                if (CommonMethods.isNetworkAvailable(ChatActivity.this)) {
                    // Setting 0 makes fetchLiveScoreData show the toast instead of the progress
                    // bar.
                    refreshCounter = 0;
                    fetchLiveScoreData();
                } else
                    Toast.makeText(getApplicationContext(), "Internet is not Available", Toast.LENGTH_LONG).show();
            }
            // The runnable reposts itself even when it skipped or had no network, so the cycle
            // runs until removeCallbacks stops it.
            mHandler.postDelayed(m_Runnable, 32 * 1000);
        }

    };

    @Override
    public void onBtnClickListener(String action, String userName) {
        // The name is saved to shared preferences, so later launches find it and skip the popup,
        // and messages sent from now on carry it.
        this.userName = userName;
        Utils.storeValuesInSharedPreferences(this, "USERNAME", userName);
    }

}
