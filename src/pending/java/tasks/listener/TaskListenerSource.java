/*
 * Declares two listener registrations: one taking an f_2, one taking an Executor and a
 * TaskListener.
 */
package tasks.listener;

import com.google.firebase.messaging.f_2;

import java.util.concurrent.Executor;

public interface TaskListenerSource {

    void addSuccessListener(f_2 listener);

    void addListener(Executor executor, TaskListener listener);

}
