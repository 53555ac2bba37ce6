// Stand-in for Firebase installations, which can't be had here: the id of this installation,
// kept in memory. The registration step the first commit runs makes one when there is none, or a
// new one when asked to refresh.
package com.google.firebase.installations;

import java.util.UUID;

public class FirebaseInstallations {
    public String id;

    public void b(boolean forceRefresh) {
        if (id == null || forceRefresh) {
            id = UUID.randomUUID().toString();
        }
    }
}
