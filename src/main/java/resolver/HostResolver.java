package resolver;

import android.content.Context;

/**
 * The link resolver under the name the player's own server list gives it: the same class as
 * CastPlayerHelper, whose key it sets as HostResolver.config and HostResolver.token.
 */
public class HostResolver extends CastPlayerHelper {

    public HostResolver(Context context) {
        super(context);
    }
}
