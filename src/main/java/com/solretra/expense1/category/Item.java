/*
 * Row type for lists, telling section rows and total rows apart.
 */
package com.solretra.expense1.category;

public interface Item {
    public boolean isSection();
    public boolean isTotal();
}
