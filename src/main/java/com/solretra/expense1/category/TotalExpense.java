/*
 * List row that holds a total as ready-made text; it is never a section and always a total.
 */
package com.solretra.expense1.category;

public class TotalExpense implements Item {

    public final String total;

    public TotalExpense(String total) {
        this.total = total;
    }

   
    @Override
    public boolean isSection() {
        return false;
    }
    
    public boolean isTotal() {
        return true;
    }

    public String getTotal(){
    	return this.total;
    }

    
}
