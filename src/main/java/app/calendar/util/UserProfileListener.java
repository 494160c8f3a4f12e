package app.calendar.util;

import android.content.Context;

import c.l.b.b.p.d0;
import c.l.e.k.s_2;

import com.velrobex.auth.YunoUser;
import com.velrobex.southafricacalendar.R;

/**
 * Writes the user's profile under users/region/locale/uid. Data found under an older uid path is
 * moved there first.
 */
public final class UserProfileListener implements s_2 {
    public final String uid;
    public final Context context;
    public final String region;
    public final String locale;
    public final YunoUser user;

    public UserProfileListener(String uid, Context context, String region, String locale, YunoUser backendUser) {
        this.uid = uid;
        this.context = context;
        this.region = region;
        this.locale = locale;
        this.user = backendUser;
    }

    @Override
    public void a(c.l.e.k.b error) {
        String errorStack = error.b;
    }

    /**
     * A non-null snapshot value is taken as the stored uid. A null value means the profile and
     * last login are written directly.
     */
    @Override
    public void b(c.l.e.k.a snapshot) {
        if(snapshot.a() != null) {
            final String db_uid = snapshot.a().toString();

            // The stored uid matches this uid, so the profile is written in place with nothing to
            // move.
            if (db_uid.equals(this.uid)) {
                c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                        .b(region)
                        .b(locale)
                        .b(uid)
                        .b(this.user.getId())
                        .b(context.getString(R.string.users_profile_node))
                        .d(this.user);
            } else {
                // The stored uid must be at least 8 characters or substring throws. For example,
                // "abcdefghij" gives "abcd" and "abcdefgh".
                final String db_uid_first4 = db_uid.substring(0, 4);
                final String db_uid_first8 = db_uid.substring(0, 8);

                // The old branch is read first. The following writes run only from this read's
                // result callback.
                c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                        .b(db_uid_first4)
                        .b(db_uid_first8)
                        .b(db_uid)
                        .b(this.user.getId())
                        .a(new s_2() {
                            @Override
                            public void a(c.l.e.k.b error) {
                                String errorStack = error.b;
                            }

                            @Override
                            public void b(c.l.e.k.a userSnapshot) {
                                ((d0<Void>) c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                                        .b(region)
                                        .b(locale)
                                        .b(uid)
                                        .b(user.getId())
                                        .d(userSnapshot.a()))
                                        .b(c.l.b.b.p.i_2.a, new c.l.b.b.p.c_2<Void>() {
                                            @Override
                                            public void a(c.l.b.b.p.g_2<Void> task) {
                                                // The profile is written after the copy, so it
                                                // replaces whatever profile node the copy brought
                                                // over.
                                                c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                                                        .b(region)
                                                        .b(locale)
                                                        .b(uid)
                                                        .b(user.getId())
                                                        .b(context.getString(R.string.users_profile_node))
                                                        .d(user);

                                                // Writing null removes the old uid branch.
                                                c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                                                        .b(db_uid_first4)
                                                        .b(db_uid_first8)
                                                        .b(db_uid)
                                                        .b(user.getId())
                                                        .d(null);

                                                // Records this uid as the user's last login under
                                                // the main last-login node.
                                                c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                                                        .b(context.getString(R.string.users_last_login_node_main))
                                                        .b(user.getId())
                                                        .d(uid);
                                            }
                                        });
                            }
                        });
            }
        } else {
            c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                    .b(region)
                    .b(locale)
                    .b(uid)
                    .b(user.getId())
                    .b(context.getString(R.string.users_profile_node))
                    .d(user);

            c.l.e.k.g_2.a().b(context.getString(R.string.users_node))
                    .b(context.getString(R.string.users_last_login_node_main))
                    .b(user.getId())
                    .d(uid);
        }
    }
}
