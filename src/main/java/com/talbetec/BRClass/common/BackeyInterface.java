package com.talbetec.BRClass.common;

/**
 * 백키 처리. The activity gives the back key to the newest overlay that implements this.
 */
public interface BackeyInterface {
	void eventBackkey();
}
