package com.melbetix.guide.yt;

import java.util.ArrayList;

/** This contains a list of Videos and the page that they came from with a Pagetoken
 * 
 *
 */
public class ReturnItem {
	
	//declare the objects
	private ArrayList<Video> list;
	private String pagetoken;
	
	/** Constructor stores these fields
	 * 
	 * @param list			The list of videos.
	 * @param pagetoken	  	The Pagetoken for this list from whence it was generated.
	 */
	public ReturnItem(ArrayList<Video> list, String pagetoken){
		
		// Stores the caller's list itself, and getList hands back that same list, so changes are
		// shared.
		this.list = list;
		this.pagetoken = pagetoken;
	}
	
	/** getPageToken	Pulls this page token from the ReturnItem.
	 * 
	 * @return			Returns it as a String.
	 */
	public String getPageToken(){
		return pagetoken;
	}
	
	/** getList		Pulls the ArrayList of Videos from the ReturnItem 
	 * 
	 * @return		Returns the ArrayList of Videos.
	 */
	public ArrayList<Video> getList(){
		return this.list;
	}
}
