/*
 * Places a user's record under the node chosen by region, locale and uid, moving it there when a
 * read shows it was stored under a different id. If the read id matches uid, only the profile is
 * rewritten. If it differs, the old record is copied to the new location, and only once the copy
 * succeeds is the profile rewritten, the old record removed and the last-login entry set to uid.
 * If there is no id, the profile is written and the last-login entry created.
 */
package app.calendar.util;

import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;

public final class UserProfileListener implements ValueEventListener {
    /**
     * The target record id, and also the value stored in the user's last-login entry.
     */
    public final String uid;
    public final Context context;
    public final String region;
    public final String locale;
    public final YunoUser user;

    /**
     * backendUser supplies both the profile object that is written and the id used as the child
     * key under every record path.
     */
    public UserProfileListener(String uid, Context context, String region, String locale, YunoUser backendUser) {
        this.uid = uid;
        this.context = context;
        this.region = region;
        this.locale = locale;
        this.user = backendUser;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        String errorStack = error.getMessage();
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // The snapshot holds the id the record was previously filed under.
        if(snapshot.getValue() != null) {
            final String db_uid = snapshot.getValue().toString();

            // A match means the record is already at the target, so the last-login entry is left
            // untouched.
            if (db_uid.equals(this.uid)) {
                FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                        .child(region)
                        .child(locale)
                        .child(uid)
                        .child(this.user.getId())
                        .child(context.getString(R.string.users_profile_node))
                        .setValue(this.user);
            } else {
                // The old id needs at least eight characters or substring throws. For example, old
                // id abcdefgh99 locates the record under abcd, abcdefgh, abcdefgh99.
                final String db_uid_first4 = db_uid.substring(0, 4);
                final String db_uid_first8 = db_uid.substring(0, 8);

                // Reads the whole old record once, every child and not just the profile, so it can
                // be copied as one value.
                FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                        .child(db_uid_first4)
                        .child(db_uid_first8)
                        .child(db_uid)
                        .child(this.user.getId())
                        .addListenerForSingleValueEvent(new ValueEventListener() {
                            @Override
                            public void onCancelled(DatabaseError error) {
                                String errorStack = error.getMessage();
                            }

                            // The old record is written whole under the new path. If the old
                            // record was missing, null is written, which leaves the new location
                            // empty before the profile write.
                            @Override
                            public void onDataChange(DataSnapshot userSnapshot) {
                                ((Task<Void>) FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                                        .child(region)
                                        .child(locale)
                                        .child(uid)
                                        .child(user.getId())
                                        .setValue(userSnapshot.getValue()))
                                        .addOnCompleteListener(TaskExecutors.MAIN_THREAD, new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> task) {
                                                // A failed copy stops here, so the old record is
                                                // neither deleted nor replaced by the newer profile.
                                                if (!task.isSuccessful()) {
                                                    return;
                                                }
                                                // Rewriting the profile after the copy puts the
                                                // current user object in place of the copied one.
                                                FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                                                        .child(region)
                                                        .child(locale)
                                                        .child(uid)
                                                        .child(user.getId())
                                                        .child(context.getString(R.string.users_profile_node))
                                                        .setValue(user);

                                                // Writing null removes the old record. This happens
                                                // only after the copy has succeeded.
                                                FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                                                        .child(db_uid_first4)
                                                        .child(db_uid_first8)
                                                        .child(db_uid)
                                                        .child(user.getId())
                                                        .setValue(null);

                                                // These three writes are issued one after another
                                                // without waiting on each other's results.
                                                FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                                                        .child(context.getString(R.string.users_last_login_node_main))
                                                        .child(user.getId())
                                                        .setValue(uid);
                                            }
                                        });
                            }
                        });
            }
        } else {
            // With no earlier id this is a first save, so the profile goes straight to the target.
            FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                    .child(region)
                    .child(locale)
                    .child(uid)
                    .child(user.getId())
                    .child(context.getString(R.string.users_profile_node))
                    .setValue(user);

            // The last-login entry is created under the user's id, holding uid.
            FirebaseDatabase.getInstance().getReference(context.getString(R.string.users_node))
                    .child(context.getString(R.string.users_last_login_node_main))
                    .child(user.getId())
                    .setValue(uid);
        }
    }
}
