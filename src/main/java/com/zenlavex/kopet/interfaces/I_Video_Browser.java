/*
 * Extends the browser progress contract with item-level updates and barrier-style waiting, where
 * await may throw InterruptedException or BrokenBarrierException.
 */
package com.zenlavex.kopet.interfaces;

import com.zenlavex.kopet.MediaWrapper;

import java.util.concurrent.BrokenBarrierException;

public interface I_Video_Browser extends I_Browser {
    void setItemToUpdate(MediaWrapper item);

    void updateList();

    void await() throws InterruptedException, BrokenBarrierException;

    void resetBarrier();

    void updateItem();
}
