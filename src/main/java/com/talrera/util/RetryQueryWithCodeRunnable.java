/*
 * Re-issues the order query through APPUtils.queryOrder, passing the stored response code where
 * the callback's original error code would go.
 */
package com.talrera.util;

class RetryQueryWithCodeRunnable implements Runnable {
    final QueryOrderCallback outer;
    final int code;

    RetryQueryWithCodeRunnable(QueryOrderCallback outerThis, int code) {
        this.outer = outerThis;
        this.code = code;
    }

    @Override
    public void run() {
        APPUtils.queryOrder(outer.orderId, code, outer.view, outer.listener);
    }
}
