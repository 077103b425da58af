package app.identity;

import i6.i_2;

/**
 * Single-method interface; callers receive an i_2 of b_2 from getTask() and nothing more.
 */
public interface TaskSource {
    i_2<b_2> getTask();
}
