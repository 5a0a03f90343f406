package com.synodex.jojoutilitieslib.support.adapter.listener;

/**
 * Reports the adapter position of the tapped item.
 */
public interface JJUItemClickListener {
    void onClick(int position);
}
