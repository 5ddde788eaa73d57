/*
 * Parses one push message body from a stream, given its type and length. Types other than 3 and 4
 * first read a status byte, a four-byte address and an unsigned port. Type 2 then reads a count of
 * keep-alive entries and merges them into TuisongService.b. Type 1 reads a redirect flag and, when
 * it is 1, a redirect address. Types 3 and 4 read length bytes of UTF-8 JSON into a
 * NewContentInfo.
 */
package unnamed;

import cn.zhui.push.TuisongService;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Tuisong Message
 * 推送消息
 */
public final class TuisongMessage {
	private byte status;//消息状态
	private String data;//普通消息内容
	private byte msgNum;//心跳消息个数
	public String ip = "";//消息中的ip
	private int port;//消息中的端口

	public byte redirect;//重定向标志
	public String redirectIp;//重定向IP
	public int redirectPort;//重定向端口
	
	public NewContentInfo message; //new message content
	private Vector keepAliveMessages = new Vector();//心跳消息内容

	public TuisongMessage(PushMessage msg, DataInputStream is,short msgType,short length){
		//parse message
    	try {
    		//不是消息接收报文(3)和消息获取报文(4)
    		if(msgType!=3&&msgType!=4){
    			status=is.readByte();
    			ApiHelper.logDebug("TuisongService", "status = "+status);
    			int[] ipBytes=new int[4];
    			for (int i=0; i<ipBytes.length; i++) {
    				// Each byte is masked to 0..255, so a byte read as -64 becomes 192 before
    				// intsToIp joins the four.
    				ipBytes[i]=is.readByte() & 0xff;
    			}
    			ip=ApiHelper.intsToIp(ipBytes);
    			ApiHelper.logDebug("TuisongService", "ip = "+ip);
    			// Masking makes the port unsigned: a raw short of -1 becomes 65535.
    			port=is.readShort() & 0xffff;
    			ApiHelper.logDebug("TuisongService", "port = "+port);		
    		}   		
			//哪个命令决定消息处理
			switch (msgType) {
				case 2://MSG_SYS_KEEPALIVE 心跳消息
					ApiHelper.logDebug("TuisongService", "----------------MSG_SYS_KEEPALIVE---------------");
					// msgNum is a signed byte; the loop below masks it with 0xff so a count above
					// 127 is read as 128..255.
					msgNum=is.readByte();
					ApiHelper.logDebug("TuisongService", "msgNum = "+msgNum);
					/*
					 * 解释心跳消息
					 * 把相同的消息状态累加，超过5次则从本地移除
					 */
					for (int i = 0; i < (msgNum & 0xff); i++) {
						// ApiHelper's constructor reads one entry from the stream;
						// keepAliveMessages starts empty, so element i is the entry just read.
						keepAliveMessages.add(new ApiHelper(is));					
						boolean flag=false;
						for (int j = 0; j < TuisongService.b.size(); j++) {
							// A matching messageId bumps that entry's status, and the entry is
							// removed once status exceeds 5, for example 5 to 6. Unmatched entries
							// are appended with the status they were read with.
							if(((ApiHelper) keepAliveMessages.elementAt(i)).messageId==((ApiHelper) TuisongService.b.elementAt(j)).messageId){
								((ApiHelper) TuisongService.b.elementAt(j)).status++;
								if(((ApiHelper) TuisongService.b.elementAt(j)).status>5){
									TuisongService.b.remove(j);
								}
								flag=true;
								break;
							}							
						}
						//在心跳数据包中，消息ID不在本地保存的中，则添加
						if(!flag){
							TuisongService.b.add(keepAliveMessages.elementAt(i));
						}
					}								 
				break;
				case 1://MSG_SYS_TOUCH
					ApiHelper.logDebug("TuisongService", "----------------MSG_SYS_TOUCH---------------");
					redirect=is.readByte();
					ApiHelper.logDebug("TuisongService", "redirect = "+redirect);

					if (redirect==1){
						int[] ipBytes=new int[4];
						for (int i=0; i<ipBytes.length; i++) {
							ipBytes[i]=is.readByte() & 0xff;
						}
						redirectIp=ApiHelper.intsToIp(ipBytes);
						ApiHelper.logDebug("TuisongService", "redirectIP = "+redirectIp);
						redirectPort=is.readShort() & 0xffff;
						ApiHelper.logDebug("TuisongService", "redirectPort = "+redirectPort);
					}
					break;
                case 3://MSG_MSG_RECEIVE 接收到消息
                case 4://MSG_MSG_GET
                	ApiHelper.logDebug("TuisongService", "----------------MSG_MSG_RECEIVE|MSG_MSG_GET---------------");

                	// Length is treated as unsigned, so a short of -1 reads 65535 bytes; if the
                	// stream ends first, readByte throws and the outer catch stops parsing.
                	byte[] b=new byte[length & 0xffff];
                	for (int i = 0; i < b.length; i++) {
                		b[i]=is.readByte();
                	}
                	data=new String(b,"UTF-8");//获取数据
                	ApiHelper.logDebug("TuisongService", "data = "+data);
                	try {
                		message = new NewContentInfo(new JsonObject(data));
                	} catch (JsonParseException e) {
                		// Invalid JSON leaves message null while data keeps the raw text.
                		e.printStackTrace();
                	} 
                	break;
			}

    	} catch (IOException e) {
    		// Parsing stops at the failed read, and fields not yet read keep their defaults, such
    		// as ip staying "".
    		e.printStackTrace();
    	}
    }
}
