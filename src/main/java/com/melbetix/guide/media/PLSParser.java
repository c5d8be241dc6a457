package com.melbetix.guide.media;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.LinkedList;

/**
PLSParser 
*/
public class PLSParser {

	public PLSParser(){
	}
	
	public LinkedList<String> getRawUrl( String url ){
		LinkedList<String> murls = new LinkedList<String>();
		try{
			// A bad or unreachable URL yields a one-element list holding the input URL.
			return getRawUrl( getConnection( url ) );
		}catch(MalformedURLException e){
		}catch(IOException e){
		}
		// Fall back to the given url when the connection could not be opened
		murls.add( url );
		return murls;
	}

	/** URLConnection 함수로부터 불러옴 
	 * [playlist]
	 *  NumberOfEntries=1
	 * (File+)=(http://+)
	 */
	public LinkedList<String> getRawUrl( URLConnection conn ){ 
		LinkedList<String> murls = new LinkedList<String>();
		BufferedReader br = null;
		try {
			br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
		}catch(MalformedURLException e){
			murls.add( conn.getURL().toString() );
			return murls; 
		}catch(IOException e){
			murls.add( conn.getURL().toString() );
			return murls; 
		}

		try{
			String line = null;
			String murl = null;
			// Entries follow line order in the file, not File1, File2 numbering.
			while ((line = br.readLine()) != null) {
				murl = parseLine( line );
				if(murl != null && !murl.equals("")) murls.add( murl );
			}
		}catch(MalformedURLException e){
		}catch(IOException e){
		}finally{
			try{ br.close(); }catch(IOException e){}
		}
		
		// The playlist URL itself is always appended last, so the result is never empty.
		murls.add( conn.getURL().toString() );
		return murls;
	}


	/**
	한줄에서 URL을 구해내는 함수
	[playlist]
	NumberOfEntries=1
	(File+)=(http://+)
	In numbering, the first entry will normally be File1, the second File2, etc., and they need not be in numerical order.
	*/
	private String parseLine( String line ){ 
		if( line == null ) return null;

		String trimURL = line.trim();
		int x = trimURL.indexOf("http");
		trimURL = (x>=0) ?  trimURL.substring(x) : "";
		return trimURL;
	}

	private URLConnection getConnection(String url) throws MalformedURLException, IOException{
		// openConnection does not connect yet; the network error surfaces later at getInputStream.
		return new URL(url).openConnection();
	}
}
