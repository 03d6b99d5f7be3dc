/*
 * Re-issues the same order query through APPUtils.queryOrder, with every argument taken from the
 * callback that scheduled it.
 */
package com.talrera.util;

class RetryQueryRunnable implements Runnable {

    final QueryOrderCallback outer;

    RetryQueryRunnable(QueryOrderCallback outerThis) {

        this.outer = outerThis;
    }

    @Override
    public void run() {
        APPUtils.queryOrder(outer.orderId, outer.errorCode, outer.view, outer.listener);
    }
}
