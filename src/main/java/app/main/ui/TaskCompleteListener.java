/*
 * Play services Task completion listener whose every kind, 0 or otherwise, does nothing, so the
 * task's outcome is ignored.
 */
package app.main.ui;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class TaskCompleteListener implements OnCompleteListener {
    public final int kind;

    public TaskCompleteListener(int i) {
        this.kind = i;
    }

    @Override
    public final void onComplete(Task task) {
        switch (kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
