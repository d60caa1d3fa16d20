// Stand-in for media3's SessionCommand: a custom command and its extras.
package androidx.media3.session;

import android.os.Bundle;

public final class SessionCommand {
    public static final int COMMAND_CODE_CUSTOM = 0;

    public final int commandCode;
    public final String customAction;
    public final Bundle customExtras;

    public SessionCommand(String action, Bundle extras) {
        this.commandCode = COMMAND_CODE_CUSTOM;
        this.customAction = action;
        this.customExtras = extras;
    }

    public static SessionCommand fromBundle(Bundle bundle) {
        // Always gives a custom command; media3 also reads the command code and rebuilds
        // predefined commands.
        return new SessionCommand(bundle.getString("customAction"), bundle.getBundle("customExtras"));
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("commandCode", commandCode);
        bundle.putString("customAction", customAction);
        bundle.putBundle("customExtras", customExtras);
        return bundle;
    }
}
