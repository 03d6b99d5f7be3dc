package com.talrera.util;

/**
 * Runs conditionRun once, when the runnables handed out by add have run count times in all.
 */
public abstract class ConditionRunner {
    private final int count;
    private int done;

    public ConditionRunner(int count) {
        this.count = count;
    }

    public abstract void conditionRun();

    /** One condition: running the returned runnable marks it met. */
    public Runnable add() {
        return () -> {
            if (++done == count) conditionRun();
        };
    }
}
