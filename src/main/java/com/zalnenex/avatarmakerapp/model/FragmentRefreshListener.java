/*
 * Callback that hands an AvatarModel together with a string value to its implementer.
 */
package com.zalnenex.avatarmakerapp.model;

public interface FragmentRefreshListener{
    void onRefresh(AvatarModel avatarModel, String value);

}
