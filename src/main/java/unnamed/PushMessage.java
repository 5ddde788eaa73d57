/*
 * Decodes a binary push message and removes the matching entry from TuisongService's pending list.
 * DataInputStream reads the fields big-endian in a fixed order: a one-byte header, then, only for
 * header 2 or 3, three shorts, a 32-byte ASCII digest, an int time and a short body length. That
 * makes 1+2+2+2+32+4+2 = 45 bytes before the body. A positive length passes the remaining stream
 * to TuisongMessage; any other header reads nothing further.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

public final class PushMessage {
	private byte hand; // 消息头
	public short version; // 版本
	short cmdId; // 命令ID
	public short randomId; // 随机ID
	public String md5; // MD5
	
	public int time; // 时间
	
	private short length; // 消息长度
	TuisongMessage body; //消息体
	
	public final void parseMessage(byte[] data)
	  {
	    ByteArrayInputStream strm = new ByteArrayInputStream(data);
	    DataInputStream dis = new DataInputStream(strm);
	    try
	    {
	      ApiHelper.logDebug("TuisongService", "getMsgData");
	      this.hand = dis.readByte();
	      ApiHelper.logDebug("TuisongService", "hand = " + this.hand);
	      if ((this.hand == 2) || (this.hand == 3))
	      {
	    	  this.version = dis.readShort();
	    	  ApiHelper.logDebug("TuisongService", "vison = " + this.version);
              
	    	  this.cmdId = dis.readShort();
	    	  ApiHelper.logDebug("TuisongService", "cmdID = " + this.cmdId);
	    	  
	    	  this.randomId = dis.readShort();
	    	  ApiHelper.logDebug("TuisongService", "randomID = " + this.randomId);

	    	  // The digest is read one byte at a time. Input that ends early makes readByte throw
	    	  // EOFException, which the outer IOException handler catches.
	    	  byte[] md5Bytes = new byte[32];
	    	  for (int i = 0; (i < md5Bytes.length); i++)
	    		  md5Bytes[i] = dis.readByte();
	    	  try
	    	  {
	    		  this.md5 = new String(md5Bytes, "US-ASCII");
	    	  }
	    	  catch (UnsupportedEncodingException e)
	    	  {

	    		  e.printStackTrace();
	    	  }
	    	  ApiHelper.logDebug("TuisongService", "MD5 = " + this.md5);

	    	  this.time = dis.readInt();
	    	  ApiHelper.logDebug("TuisongService", "time = " + this.time);
           
	    	  this.length = dis.readShort();
	    	  ApiHelper.logDebug("TuisongService", "length = " + this.length);
	    	  
	    	  if (this.length > 0)
	    		  this.body = new TuisongMessage(this, dis, this.cmdId, this.length);
	    	  // Removes every pending message whose messageId equals randomId. The j-- rechecks
	    	  // the slot that the removal shifted the next element into.
	    	  for (int j = 0; j < TuisongService.pendingMessages.size(); j++){
	    		  if(this.randomId == TuisongService.pendingMessages.elementAt(j).messageId){
	    		  ApiHelper.logDebug("TuisongService", "removeMsg");
	    		  TuisongService.pendingMessages.remove(j);
	    		  j--;
	    		  }
	    	  }	    	  
	    	ApiHelper.logDebug("TuisongService", "MSG size = " + TuisongService.pendingMessages.size());
	        ApiHelper.logDebug("TuisongService", "--------------华丽丽的分割线--------------");

	      }
	      else
	      {
	        dis.close();
	        strm.close();
	      }
	    }
	    catch (IOException e)
	    {
	      e.printStackTrace();
	    }
}}
