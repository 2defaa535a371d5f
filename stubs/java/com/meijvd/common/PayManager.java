// Stand-in for the billing service, which can't be had: every payment answers unpaid, so the
// purchase check stays in force.
package com.meijvd.common;

public class PayManager {
    private static final PayManager INSTANCE = new PayManager();

    public static PayManager getInstance() {
        return INSTANCE;
    }

    /** Whether the plan was paid for. */
    public boolean pay(String plan) {
        return false;
    }
}
