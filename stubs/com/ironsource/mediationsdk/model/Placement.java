/*
 * Lacks the SDK's reward name and amount.
 */
package com.ironsource.mediationsdk.model;

/** Stand-in for the IronSource SDK's placement: the name of the placement shown. */
public class Placement {
    private final String mPlacementId;

    public Placement(String placementId) {
        mPlacementId = placementId;
    }

    public String getPlacementId() {
        return mPlacementId;
    }
}
