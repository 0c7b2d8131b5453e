/*
 * Runs the next-question logic of app.quiz.core.NextClickListener against the listener's activity,
 * passing that activity's next button as the clicked view.
 */
package app.quiz;

import app.quiz.core.NextClickListener;

/**
 * Posted by AnswerInputListener 3 s after the Go action: moves on as the next button does.
 */
public class DelayedAnswerTask implements Runnable {
    public final AnswerInputListener listener;

    public DelayedAnswerTask(AnswerInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        new NextClickListener(listener.activity).onClick(listener.activity.nextButton);
    }
}
