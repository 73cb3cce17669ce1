package ru.sytetix.dialog.webrtc;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import org.webrtc.RendererCommon;

import ru.sytetix.dialog.R;
import ru.sytetix.dialog.application.VideophoneApplication;
import ru.sytetix.dialog.feature.videocall.chat.ChatInteractor;
import ru.sytetix.dialog.feature.videocall.chat.ChatMessage;
import ru.sytetix.dialog.model.server.websocket.SocketChatMessage;

import rx.Subscription;

public class CallFragment extends Fragment {

    public static final long DEFAULT_DELAY_FOR_LAST_MESSAGE_VISIBILITY = 5000L;
    public Handler mHandler;

    public interface OnCallEvents {
        void onCallHangUp();

        void onCameraSwitch();

        void onVideoScalingSwitch(RendererCommon.ScalingType scalingType);

        void onCaptureFormatChange(int width, int height, int framerate);

        boolean onToggleMic();

    }

    public OnCallEvents callEvents;
    public RendererCommon.ScalingType scalingType;

    public TextView operatorName;
    public TextView operatorId;

    public TextView unreadCount;

    public TextView contactView;

    public TextView lastMessage;
    public ChatInteractor chatInteractor;

    public Subscription messageSubscription;
    public Subscription unreadSubscription;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        callEvents = (OnCallEvents) activity;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View controlView = inflater.inflate(R.layout.fragment_call, container, false);
        ButterKnife.bind(this, controlView);
        mHandler = new Handler();

        chatInteractor = VideophoneApplication.getCallComponent().chatInteractor();
        unreadSubscription = chatInteractor.getUnreadMessages()
                .subscribe(unreadMessages -> {
                    unreadCount.setVisibility(unreadMessages == 0 ? View.INVISIBLE : View.VISIBLE);
                    unreadCount.setText(String.valueOf(unreadMessages));
                });

        messageSubscription = chatInteractor.getMessages()
                .subscribe(chatMessages -> {
                    if (chatMessages.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (ChatMessage m : chatMessages) {
                            builder.append(m.type == SocketChatMessage.UserType.COMPANION ? "О > " : "Я > ");
                            builder.append(m.text);
                            builder.append("\n");
                        }
                        lastMessage.setText(builder.toString());
                        lastMessage.setVisibility(View.VISIBLE);
                        mHandler.removeCallbacks(mHideLastMessage);
                        mHandler.postDelayed(mHideLastMessage, DEFAULT_DELAY_FOR_LAST_MESSAGE_VISIBILITY);
                    }
                });
        
        lastMessage = (TextView) controlView.findViewById(R.id.last_message);

        operatorName = (TextView) controlView.findViewById(R.id.operator_name);
        operatorId = (TextView) controlView.findViewById(R.id.operator_id);

        scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FILL;
        return controlView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unreadSubscription.unsubscribe();
        messageSubscription.unsubscribe();
        mHandler.removeCallbacks(mHideLastMessage);
    }

    public Runnable mHideLastMessage = () -> {
        lastMessage.setText("");
        lastMessage.setVisibility(View.GONE);
    };

    public void onDisconnect() {
        callEvents.onCallHangUp();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        if (args != null) {
            operatorName.setText(args.getString("extra_operator_name"));
            operatorId.setText(String.valueOf(args.getInt("extra_operator_id")));
        }
    }
}
