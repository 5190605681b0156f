/*
 * Declares sorting by an int key and querying that key's direction.
 */
package com.zenlavex.kopet.interfaces;

public interface I_Sortable {
    void sortBy(int sort);

    int sortDirection(int sort);
}
