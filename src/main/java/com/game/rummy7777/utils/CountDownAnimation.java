package com.game.rummy7777.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * Counts down on a TextView, one number a second from startCount to 1, playing the animation on
 * each number; then hides the view and tells the listener. Written in Java so that the listener
 * can be a lambda (its one abstract method is onCountDownEnd) and its parameter may be declared
 * nullable or not by the implementers.
 */
public class CountDownAnimation {

    /** Told when the countdown has run out. */
    public interface CountDownListener {
        void onCountDownEnd(CountDownAnimation animation);
    }

    private final TextView textView;
    private final int startCount;
    private int currentCount;
    private Animation animation;
    private CountDownListener countDownListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable countDown = new Runnable() {
        @Override
        public void run() {
            if (currentCount > 0) {
                textView.setText(String.valueOf(currentCount));
                if (animation != null) textView.startAnimation(animation);
                currentCount--;
                handler.postDelayed(this, 1000);
            } else {
                textView.setVisibility(View.GONE);
                if (countDownListener != null) countDownListener.onCountDownEnd(CountDownAnimation.this);
            }
        }
    };

    public CountDownAnimation(TextView textView, int startCount) {
        this.textView = textView;
        this.startCount = startCount;
        AlphaAnimation fade = new AlphaAnimation(1.0f, 0.0f);
        fade.setDuration(1000);
        this.animation = fade;
    }

    /** Starts (or restarts) the countdown from startCount. */
    public void start() {
        handler.removeCallbacks(countDown);
        currentCount = startCount;
        textView.setText("");
        textView.setVisibility(View.VISIBLE);
        handler.post(countDown);
    }

    /** Stops the countdown and hides the view, without calling the listener. */
    public void cancel() {
        handler.removeCallbacks(countDown);
        if (animation != null) animation.cancel();
        textView.clearAnimation();
        textView.setVisibility(View.GONE);
    }

    public Animation getAnimation() {
        return animation;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public CountDownListener getCountDownListener() {
        return countDownListener;
    }

    public void setCountDownListener(CountDownListener countDownListener) {
        this.countDownListener = countDownListener;
    }
}
