/*
 * Stores chat messages in SQLite, one table per conversation, through static synchronized methods
 * that share the handle in DBManager.db and open it from DBManager.helper whenever it is null.
 * insertRecord creates the table on demand with createTable and then writes every MessageBean
 * field as one row. The delete and update methods find a row by the pair (msg_id, msg_seq), which
 * is the table's primary key, and build the table name as tableNamePrefix plus the user id;
 * getCount and queryRecord instead take the full table name as given. Because every method is
 * synchronized on the class, calls from different threads run one at a time, and errors are caught
 * and logged rather than thrown, with -1000 returned where a result is expected.
 */
package com.dortelio.melover.new_message_db;

import android.content.ContentValues;
import android.database.Cursor;
import android.util.Log;

import com.dortelio.melover.utils.WriteLogFileUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ChatMessageDB {
	public static String TAG = "ChatMessageDB";
	
	/**
	 * Prepended to a user id to form the table name, e.g. user id "123" gives table "ql123"; the
	 * delete, update, charge and clear methods all build names this way.
	 */
	public static String tableNamePrefix="ql";
	
	/**
	 * Column names used both in the CREATE TABLE statement and in every ContentValues and cursor
	 * lookup, so renaming one changes the schema for new tables only while existing tables keep
	 * the old column.
	 */
	public static String KEY_ID="_id";
	public static String KEY_TYPE="msg_type";
	public static String KEY_USER_ID="user_id";
	public static String KEY_MSG_ID="msg_id";
	public static String KEY_MSG_RAND="msg_rand";
	public static String KEY_MSG_SEQ="msg_seq";
	public static String KEY_MSG_TIME="msg_timestamp";
	public static String KEY_SUMMARY="summary";
	public static String KEY_DESRC="desrc";
	public static String KEY_DESRC_EXT="desrc_ext";
	public static String KEY_CHARGE="charge";
	public static String KEY_STATUS="status";
	public static String KEY_IS_SELF="self";
	public static String KEY_IS_READED="read";
	public static String KEY_IS_PEER_READED="peer_read";	
	
	public static String KEY_IMAGE_THUMB_PATH="image_thumb_path";
	public static String KEY_IMAGE_LARGE_PAHT="image_large_path";
	public static String KEY_IMAGE_LOCAL_PATH="imagelocal_path";
	public static String KEY_VOICE_PATH="voice_path";	
	public static String KEY_VOICE_DURATION="voice_duration";
	public static String KEY_VIDEO_PREVIEW="video_preview";
	public static String KEY_VIDEO_PATH="video_path";
	public static String KEY_VIDEO_DURATION="video_duration";
	
	public static String KEY_CUSTOM_INT="custom_int";
	public static String KEY_CUSTOM_STRING="custom_string";
	public static String KEY_OBJECT="object";
	public static String KEY_CUSTOM_EXT1="custom_ext1";
	public static String KEY_CUSTOM_EXT2="custom_ext2";
	public static String KEY_CUSTOM_EXT3="custom_ext3";
	public static String KEY_CUSTOM_EXT4="custom_ext4";
	public static String KEY_CUSTOM_EXT5="custom_ext5";
	public static String KEY_CUSTOM_EXT6="custom_ext6";
	
	/**
	 * Page size for queryRecord: each call reads at most this many rows after the given offset.
	 */
	public static int MAX_MESSAGE=20;
	public static String VoicePrefix=".mp3";
	public static String VideoPrefix=".mp4";



	/**
	 * tmpUserId is the full table name and is concatenated into the SQL unquoted. IF NOT EXISTS
	 * makes repeat calls do nothing, which is why insertRecord can call this before every insert;
	 * failures are only logged, so the caller carries on.
	 */
	public synchronized static void createTable(String tmpUserId) {
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			// summary and desrc are NOT NULL, so an insert without them is rejected. The composite
			// key (msg_id, msg_seq) rejects a second row with the same pair; SQLiteDatabase.insert
			// reports that as -1 instead of throwing.
			DBManager.db.execSQL("CREATE TABLE IF NOT EXISTS " + tmpUserId
					+ " (" + KEY_ID + " INTEGER DEFAULT 0, "
					+ KEY_TYPE + " VARCHAR, "
					+ KEY_USER_ID + " VARCHAR , "
					+ KEY_MSG_ID + " VARCHAR, "
					+ KEY_MSG_RAND + " VARCHAR, "
					+ KEY_MSG_SEQ + " INTEGER, "
					+ KEY_MSG_TIME + " INTEGER, "
					+ KEY_SUMMARY + " TEXT NOT NULL, "
					+KEY_DESRC + " TEXT NOT NULL, "
					+KEY_DESRC_EXT + " TEXT, "		
					+KEY_CHARGE + " DOUBLE DEFAULT 0, "
					
					+KEY_STATUS + " INTEGER, "
					+ KEY_IS_SELF + " INTEGER, "
					+KEY_IS_READED + " INTEGER, "
					+KEY_IS_PEER_READED + " INTEGER, "
										
					+KEY_IMAGE_THUMB_PATH + " TEXT, "
					+KEY_IMAGE_LARGE_PAHT + " TEXT, "
					+KEY_IMAGE_LOCAL_PATH+ " TEXT, "
					+KEY_VOICE_PATH+ " TEXT, "
					+KEY_VOICE_DURATION+ " INTEGER DEFAULT 0, "
					
					+KEY_VIDEO_PREVIEW+ " TEXT, "
					+KEY_VIDEO_PATH + " TEXT, "
					+KEY_VIDEO_DURATION + " INTEGER DEFAULT 0, "
					
					+ KEY_CUSTOM_INT + " INTEGER DEFAULT 0, "
					+KEY_CUSTOM_STRING + " TEXT, "
					+KEY_OBJECT + " TEXT, "
					+ KEY_CUSTOM_EXT1 + " INTEGER DEFAULT 0, "
					+KEY_CUSTOM_EXT2 + " INTEGER DEFAULT 0, "
					+KEY_CUSTOM_EXT3 + " INTEGER DEFAULT 0 ,"
					+KEY_CUSTOM_EXT4 + " TEXT, "
					+KEY_CUSTOM_EXT5 + " TEXT, "
					+KEY_CUSTOM_EXT6 + " TEXT,"
					+ "PRIMARY KEY (msg_id,msg_seq) );");
			Log.v(TAG, "Create chatTable tableName ok");
		}
		catch (Exception exception) {
				exception.printStackTrace();
				WriteLogFileUtil.writeFileToSD(TAG, "createTable exception: + userId = "+tmpUserId+" e= "+exception.getMessage());
				Log.v(TAG, "Create chatTable tableName failed");
		}
	}

	/**
	 * Copies the bean into ContentValues, makes sure its table exists, then inserts; the row id is
	 * only logged, so callers cannot see whether the insert succeeded.
	 */
	public synchronized static void insertRecord(MessageBean messageBean) {
		long ll=-1;
		// An empty user id skips the insert; this check sits outside the try, so a null user id
		// throws NullPointerException to the caller.
		if(messageBean.getUser_id().equals("")){
			return;
		}		
		
		ContentValues contentValues = new ContentValues();
		try {
			// _id is written as 0 for every row, so it never tells rows apart; only msg_id with
			// msg_seq does.
			contentValues.put(KEY_ID, 0);
			contentValues.put(KEY_TYPE,messageBean.getMsg_type());
			contentValues.put(KEY_USER_ID,messageBean.getUser_id());
			contentValues.put(KEY_MSG_ID,messageBean.getMsg_id());
			contentValues.put(KEY_MSG_RAND,messageBean.getMsg_rand());
			contentValues.put(KEY_MSG_SEQ,messageBean.getMsg_seq());
			contentValues.put(KEY_MSG_TIME,messageBean.getMsg_timestamp());			
			contentValues.put(KEY_SUMMARY,messageBean.getSummary());
			contentValues.put(KEY_DESRC,messageBean.getDesrc());
			contentValues.put(KEY_DESRC_EXT,messageBean.getDesrc_ext());
			contentValues.put(KEY_CHARGE,messageBean.getCharge());
			contentValues.put(KEY_STATUS,messageBean.getStatus());
			contentValues.put(KEY_IS_SELF,messageBean.getIsSelf());
			contentValues.put(KEY_IS_READED,messageBean.getRead());
			contentValues.put(KEY_IS_PEER_READED,messageBean.getPeer_read());
			contentValues.put(KEY_IMAGE_THUMB_PATH,messageBean.getImage_thumb_path());
			
			contentValues.put(KEY_IMAGE_LARGE_PAHT,messageBean.getImage_large_path());
			contentValues.put(KEY_IMAGE_LOCAL_PATH,messageBean.getImagelocal_path());
			contentValues.put(KEY_VOICE_PATH,messageBean.getVoice_path());
			contentValues.put(KEY_VOICE_DURATION,messageBean.getVoice_duration());			
			contentValues.put(KEY_VIDEO_PREVIEW,messageBean.getVideo_preview());
			contentValues.put(KEY_VIDEO_PATH,messageBean.getVideo_path());
			contentValues.put(KEY_VIDEO_DURATION,messageBean.getVideo_duration());			
			contentValues.put(KEY_CUSTOM_INT,messageBean.getCustom_int());
			contentValues.put(KEY_CUSTOM_STRING,messageBean.getCustom_string());
			contentValues.put(KEY_OBJECT,messageBean.getObjectData());		
			contentValues.put(KEY_CUSTOM_EXT1,messageBean.getCustom_ext1());
			contentValues.put(KEY_CUSTOM_EXT2,messageBean.getCustom_ext2());
			contentValues.put(KEY_CUSTOM_EXT3,messageBean.getCustom_ext3());
			contentValues.put(KEY_CUSTOM_EXT4,messageBean.getCustom_ext4());
			contentValues.put(KEY_CUSTOM_EXT5,messageBean.getCustom_ext5());
			contentValues.put(KEY_CUSTOM_EXT6,messageBean.getCustom_ext6());	
			
			// Uses the bean's own table name for both the create and the insert below, so the
			// first message of a conversation creates its table.
			createTable(messageBean.getTableFullName());
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			
			if(DBManager.db == null) {
				WriteLogFileUtil.writeFileToSD(TAG, "insertRecord error");
			}
			
			// ll becomes the new row id, or -1 when the insert is rejected, e.g. on a duplicate
			// (msg_id, msg_seq).
			ll=DBManager.db.insert(	messageBean.getTableFullName(), null,contentValues);
			Log.i(TAG, "insertRecord row = "+ll);
			WriteLogFileUtil.writeFileToSD(TAG, "insertRecord row result = "+ll);			
		} catch (Exception exception) {
				exception.printStackTrace();
				Log.i(TAG, "insertRecord2 == "+ll+" db =  "+DBManager.db+" helper = "+DBManager.helper );
				WriteLogFileUtil.writeFileToSD(TAG, "insertRecord error: + userId = "+messageBean.getUser_id()+" msg type = "+messageBean.getMsg_type()+" msg id = "+ messageBean.getMsg_id() +"msg seq =" +messageBean.getMsg_seq());
				WriteLogFileUtil.writeFileToSD(TAG, "insertRecord error result = "+exception.toString());
		}
	}
	
	/**
	 * Returns the number of rows deleted, 0 or 1 given the primary key, or -1000 when an exception
	 * is caught, which lets a caller tell a failure from a missing row.
	 */
	public synchronized static int  deleteOneRecord(MessageBean messageBean) {
		int  reslut=-1000;
		
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			String where = KEY_MSG_ID+ "=?"+" " + " and "+KEY_MSG_SEQ+" " + "=? ";
			// msg_seq is bound as text; because the column has INTEGER affinity, SQLite converts
			// the text and the comparison still matches numerically.
			String[] whereArgs ={messageBean.getMsg_id(),String.valueOf(messageBean.getMsg_seq())};
			reslut=DBManager.db.delete(messageBean.getTableFullName(), where, whereArgs);
			
		} catch (Exception exception) {
			WriteLogFileUtil.writeFileToSD(TAG, "deleteOneRecord exception:   e= "+exception.getMessage());
		}
		Log.i(TAG, "deleteOneRecord result = "+reslut);
		return reslut;
	}
	
	/**
	 * Same delete as deleteOneRecord but from raw ids, e.g. ("123", "abc", 7) deletes from ql123
	 * the row with msg_id "abc" and msg_seq 7; returns -1000 on an exception.
	 */
	public synchronized static int  deleteOneRecordById(String userId,String msg_id,long msg_seq) {
		int  result=-1000;
		
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			String tmpUserId= tableNamePrefix+userId;
			String where = KEY_MSG_ID+ "=?"+" " + " and "+KEY_MSG_SEQ+" " + "=? ";
			String[] whereArgs ={msg_id,String.valueOf(msg_seq)};			
			result=DBManager.db.delete(tmpUserId, where, whereArgs);
			
		} catch (Exception exception) {
			WriteLogFileUtil.writeFileToSD(TAG, "deleteOneRecordById exception:   e= "+exception.getMessage());
		}
		return result;
	}

	/**
	 * Sets one text column on a single message, with strkey being a column name such as
	 * KEY_DESRC_EXT; resetChargeRecord uses this overload to write "reset". No row count is
	 * returned.
	 */
	public synchronized static void updataRecord(String userId, String msgId,long msgSeq,String strkey,String  value){
		String tmpUserId=userId;
		try {
			if(DBManager.db == null) {
				
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			// tmpUserId starts as the raw user id so the catch block still logs a name if the
			// failure happens before this line.
			tmpUserId= tableNamePrefix+userId;
			ContentValues contentValues = new ContentValues();
			String where= KEY_MSG_ID+"=?"+" " + " and "+KEY_MSG_SEQ+" " + "=? ";
			String whereArga[]={msgId,String.valueOf(msgSeq)};
			contentValues.put(strkey, value);
			int resut=DBManager.db.update(tmpUserId, contentValues, where, whereArga);
			Log.i(TAG, "updataRecord  result = "+resut);
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord result: + userId = "+tmpUserId+" msg id = "+msgId+"msg seq =" +msgSeq+" columnName="+strkey+" value="+value+" result="+resut);
		}
		catch (Exception exception) {
			exception.printStackTrace();
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord exception: + userId = "+tmpUserId+" msg id = "+msgId+"msg seq =" +msgSeq);
		}
	}
	
	/**
	 * Double overload of the single-message update, matching columns such as KEY_CHARGE declared
	 * DOUBLE.
	 */
	public synchronized static  void updataRecord(String userId, String msgId,long msgSeq,String strkey,double  value){
		String tmpUserId=userId;
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			tmpUserId= tableNamePrefix+userId;
			ContentValues contentValues = new ContentValues();
			String where= KEY_MSG_ID+"=?"+" " + " and "+KEY_MSG_SEQ+" " + "=? ";
			String whereArga[]={msgId,String.valueOf(msgSeq)};
			contentValues.put(strkey, value);
			int resut=DBManager.db.update(tmpUserId, contentValues, where, whereArga);
			Log.i(TAG, "updataRecord  result = "+resut);
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord2 result: + userId = "+tmpUserId+" msg id = "+msgId+"msg seq =" +msgSeq+" columnName="+strkey+" value="+value+" result="+resut);
		}
		catch (Exception exception) {
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord2 exception: + userId = "+tmpUserId+" e= "+exception.getMessage()+"msg seq =" +msgSeq);
			exception.printStackTrace();
		}
	} 
	
	/**
	 * Not keyed by message: updates every row in the conversation whose peer_read is 0. With
	 * strkey = KEY_IS_PEER_READED and value 1, all such rows are marked, and a second call changes
	 * nothing because none match any more.
	 */
	public synchronized static void updataRecord(String userId,String strkey,int value){
		String tmpUserId=userId;
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			tmpUserId= tableNamePrefix+userId;
			ContentValues contentValues = new ContentValues();
			String where=KEY_IS_PEER_READED + "=? ";
			String whereArga[]={String.valueOf(0)};
			contentValues.put(strkey, value);
			int resut=DBManager.db.update(tmpUserId, contentValues, where, whereArga);
			Log.i(TAG, "updataRecord  result = "+resut);
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord3 result: + userId = "+tmpUserId+" columnName = "+strkey+" value ="+value+" result="+resut);
		}
		catch (Exception exception) {
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord3 exception: + userId = "+tmpUserId+" e= "+exception.getMessage());
			exception.printStackTrace();
		}
	
	
	}
	
	
	/**
	 * Int overload of the single-message update; returns the rows changed (0 or 1) or -1000 on an
	 * exception.
	 */
	public synchronized static int updataRecord(String userId, String msgId,long msgSeq,String strkey,int value){
		String tmpUserId=userId;
		int resut=-1000;
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			tmpUserId= tableNamePrefix+userId;
			ContentValues contentValues = new ContentValues();
			String where= KEY_MSG_ID+"=?"+" " + " and "+KEY_MSG_SEQ+" " + "=? ";
			String whereArga[]={msgId,String.valueOf(msgSeq)};
			contentValues.put(strkey, value);
			resut=DBManager.db.update(tmpUserId, contentValues, where, whereArga);
			
			Log.i(TAG, "updataRecord  result = "+resut+" tableName = "+tmpUserId);
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord4 result: + userId = "+tmpUserId+" columnName = "+strkey+" value ="+value+" result="+resut);
		}
		catch (Exception exception) {
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord4 exception: + userId = "+tmpUserId+" e= "+exception.getMessage());
			exception.printStackTrace();
			Log.i(TAG, "updataRecord  error = "+exception.toString());
		}
		return resut;	
	}
	
	/**
	 * Writes three columns in one UPDATE statement, so they change together or not at all; returns
	 * rows changed or -1000.
	 */
	public synchronized static int updataRecord(String userId, String msgId,long msgSeq,String strkey1,int value1,String strkey2,String value2,String strkey3,String value3){
		String tmpUserId=userId;
		int reslut=-1000;
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			tmpUserId= tableNamePrefix+userId;
			ContentValues contentValues = new ContentValues();
			String where= KEY_MSG_ID+"=?"+" " + " and "+KEY_MSG_SEQ+" " + "=? ";
			String whereArga[]={msgId,String.valueOf(msgSeq)};
			contentValues.put(strkey1, value1);
			contentValues.put(strkey2, value2);
			contentValues.put(strkey3, value3);
			reslut=DBManager.db.update(tmpUserId, contentValues, where, whereArga);
			Log.i(TAG, "updataRecord  result = "+reslut);
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord5 result: + userId = "+tmpUserId+" columnName1 = "+strkey1+" value1 ="+value1
					+" columnName2 = "+strkey2+" value2 ="+value2+" columnName3 = "+strkey3+" value3 ="+value3+" result="+reslut);
		}
		catch (Exception exception) {
			WriteLogFileUtil.writeFileToSD(TAG, "updataRecord5 exception: + userId = "+tmpUserId+" e= "+exception.getMessage());
			exception.printStackTrace();
		}	
		return reslut;	
	}
	

	/**
	 * userId here must already be the full table name. Counts by running SELECT * and taking the
	 * cursor's row count; any exception, including a missing table, yields 0.
	 */
	public synchronized static long getCount(String userId){
		long count=0;
		Cursor cursor = null;
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			
			String sqlsr="SELECT * FROM " + userId;
			cursor = DBManager.db.rawQuery(sqlsr, null);
			if(cursor!=null){
				count=cursor.getCount();
			}
		}
		catch (Exception e2) {
			
		}
		finally{
			if(cursor != null) {
				cursor.close();
				cursor = null;
			}		
		}
		return count;		
	}
	
	
	/**
	 * userId is the full table name and count is the row offset, newest first: SQLite reads "limit
	 * count, MAX_MESSAGE" as offset then size, so count 40 returns the 41st to 60th newest rows.
	 */
	public synchronized static  List<MessageBean> queryRecord(String userId,int count){
		Cursor c =null;
		List<MessageBean> list=new ArrayList<MessageBean>();
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			
			String sqlsr="SELECT * FROM " + userId + " order by "+KEY_MSG_TIME+" desc"+" limit "+count+" , "+MAX_MESSAGE;
			
			c = DBManager.db.rawQuery(sqlsr, null);
			while (c!=null&&c.moveToNext()) {				
				MessageBean messageBean=new MessageBean();
				messageBean.set_id(c.getLong(c.getColumnIndex(KEY_ID)));
				messageBean.setMsg_type(c.getString(c.getColumnIndex(KEY_TYPE)));
				messageBean.setUser_id(c.getString(c.getColumnIndex(KEY_USER_ID)));
				messageBean.setMsg_id(c.getString(c.getColumnIndex(KEY_MSG_ID)));
				messageBean.setMsg_rand(c.getLong(c.getColumnIndex(KEY_MSG_RAND)));
				messageBean.setMsg_seq(c.getLong(c.getColumnIndex(KEY_MSG_SEQ)));
				messageBean.setMsg_timestamp(c.getLong(c.getColumnIndex(KEY_MSG_TIME)));				
				messageBean.setSummary(c.getString(c.getColumnIndex(KEY_SUMMARY)));
				messageBean.setDesrc(c.getString(c.getColumnIndex(KEY_DESRC)));
				messageBean.setDesrc_ext(c.getString(c.getColumnIndex(KEY_DESRC_EXT)));
				messageBean.setCharge(c.getDouble(c.getColumnIndex(KEY_CHARGE)));
				messageBean.setStatus(c.getInt(c.getColumnIndex(KEY_STATUS)));
				messageBean.setIsSelf(c.getInt(c.getColumnIndex(KEY_IS_SELF)));
				messageBean.setRead(c.getInt(c.getColumnIndex(KEY_IS_READED)));
				messageBean.setPeer_read(c.getInt(c.getColumnIndex(KEY_IS_PEER_READED)));
				
				messageBean.setImage_thumb_path(c.getString(c.getColumnIndex(KEY_IMAGE_THUMB_PATH)));
				messageBean.setImage_large_path(c.getString(c.getColumnIndex(KEY_IMAGE_LARGE_PAHT)));
				messageBean.setImagelocal_path(c.getString(c.getColumnIndex(KEY_IMAGE_LOCAL_PATH)));
				messageBean.setVoice_path(c.getString(c.getColumnIndex(KEY_VOICE_PATH)));
				messageBean.setVoice_duration(c.getLong(c.getColumnIndex(KEY_VOICE_DURATION)));				
				messageBean.setVideo_preview(c.getString(c.getColumnIndex(KEY_VIDEO_PREVIEW)));
				messageBean.setVideo_path(c.getString(c.getColumnIndex(KEY_VIDEO_PATH)));
				messageBean.setVideo_duration(c.getLong(c.getColumnIndex(KEY_VIDEO_DURATION)));				
				messageBean.setCustom_int(c.getInt(c.getColumnIndex(KEY_CUSTOM_INT)));
				messageBean.setCustom_string(c.getString(c.getColumnIndex(KEY_CUSTOM_STRING)));
				messageBean.setObjectData(c.getBlob(c.getColumnIndex(KEY_OBJECT)));
				messageBean.setCustom_ext1(c.getInt(c.getColumnIndex(KEY_CUSTOM_EXT1)));
				messageBean.setCustom_ext2(c.getInt(c.getColumnIndex(KEY_CUSTOM_EXT2)));
				messageBean.setCustom_ext3(c.getInt(c.getColumnIndex(KEY_CUSTOM_EXT3)));
				messageBean.setCustom_ext4(c.getString(c.getColumnIndex(KEY_CUSTOM_EXT4)));
				messageBean.setCustom_ext5(c.getString(c.getColumnIndex(KEY_CUSTOM_EXT5)));
				messageBean.setCustom_ext6(c.getString(c.getColumnIndex(KEY_CUSTOM_EXT6)));
				
				// Deleted-status rows are dropped after the LIMIT is applied, so a page can hold
				// fewer than MAX_MESSAGE beans, or none, while older rows remain.
				if(c.getInt(c.getColumnIndex(KEY_STATUS))!=MessageStatus.msg_has_delete){
					list.add(messageBean);
				}
			}	
		} catch (Exception e) {
			// On an exception the beans gathered so far are still returned.
			e.printStackTrace();
		}
		finally{
			if(c != null) {
				c.close();
			}
		}
		return list;
	}
	
	/**
	 * Walks the conversation newest first to the first row sent by self with status 2 whose type
	 * is not MessageBigType.messageCustom, then returns desrc_ext of the row one step newer; null
	 * when nothing matches.
	 */
	public synchronized static String queryChargeRecord(String userId){
		  Cursor c = null;
		  String charge=null;
		  String tableName=tableNamePrefix+userId;
		try {
			if(DBManager.db == null) {				
				DBManager.db = DBManager.helper.getWritableDatabase();
			}				
			String sqlsr="SELECT * FROM " + tableName + " order by "+KEY_MSG_TIME+" desc";
			c = DBManager.db.rawQuery(sqlsr, null);			
			
			while (c!=null && c.moveToNext()) {
				int self= c.getInt(c.getColumnIndex(KEY_IS_SELF));
				int status=c.getInt(c.getColumnIndex(KEY_STATUS));
				String messageType=c.getString(c.getColumnIndex(KEY_TYPE));
				
				// A null msg_type makes equals throw; the catch then ends the scan and null is
				// returned.
				if(self==1&&status==2&&(!messageType.equals(MessageBigType.messageCustom))){					
					// read desrc_ext from the row just before the match, i.e. the next newer message
					c.moveToPrevious();
					// If the match is the newest row, moveToPrevious goes before the first row,
					// this read throws, and the catch leaves charge null.
					charge=c.getString(c.getColumnIndex(KEY_DESRC_EXT));
					break;
				}			
			}	
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally{
			if(c != null) {
				c.close();
				c = null;
			}
		}
		return charge;
	}
	
	/**
	 * Finds the same row as queryChargeRecord and writes "reset" into its desrc_ext; nothing is
	 * written when no row matches, when that row's desrc_ext is null, or when an exception occurs.
	 */
	public synchronized static void resetChargeRecord(String userId){		
		  Cursor c = null;
		  String descExt=null;
		  String msg_id="";
		  long msg_seq=0;
		  String tableName=tableNamePrefix+userId;
		try {
			if(DBManager.db == null) {				
				DBManager.db = DBManager.helper.getWritableDatabase();
			}				
			String sqlsr="SELECT * FROM " + tableName + " order by "+KEY_MSG_TIME+" desc";
			c = DBManager.db.rawQuery(sqlsr, null);			
			
			while (c!=null && c.moveToNext()) {
				int self= c.getInt(c.getColumnIndex(KEY_IS_SELF));
				int status=c.getInt(c.getColumnIndex(KEY_STATUS));
				String messageType=c.getString(c.getColumnIndex(KEY_TYPE));
				
				if(self==1&&status==2&&(!messageType.equals(MessageBigType.messageCustom))){					
					// the record to reset is the row just before the match, i.e. the next newer message
					c.moveToPrevious();
					descExt=c.getString(c.getColumnIndex(KEY_DESRC_EXT));
					msg_id=c.getString(c.getColumnIndex(KEY_MSG_ID));
					msg_seq=c.getLong(c.getColumnIndex(KEY_MSG_SEQ));
					Log.i(TAG, "resetChargeRecord find userId  =  "+userId);
					break;
				}			
			}	
		} catch (Exception e) {
			// Clearing descExt here ensures a partly read match never leads to an update.
			descExt=null;
			e.printStackTrace();
		}
		finally{
			if(c != null) {
				c.close();
				c = null;
			}
		}
		
		// descExt null covers three cases: no match, a null desrc_ext in the chosen row, and an
		// exception during the scan.
		if(descExt==null){
			return;
		}
		else{
			// The cursor is already closed by this point; the nested call is synchronized on the
			// same class, which the thread already holds, so it does not block.
			updataRecord(userId,msg_id, msg_seq, KEY_DESRC_EXT, "reset");
		}
	}
	
	/**
	 * Removes every row of ql plus userId but keeps the table; an exception, e.g. a missing table,
	 * is only printed.
	 */
	public synchronized static void clearTableAllRecord(String userId){
		try {
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}			
			String tmpUserId= tableNamePrefix+userId;
			DBManager.db.delete(tmpUserId, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Deletes rows in the ql plus userId table whose user_id equals userId and whose
	 * msg_timestamp, in seconds, is below the cutoff; rows with another user_id stay even when
	 * older.
	 */
	public synchronized static void deleteSystemUser(String userId){
		try {
			
			   // messages older than this fixed date (in seconds) are removed
			   SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
			   // Parsed with the default time zone, so the cutoff is local midnight at the start
			   // of that day.
			   Date date=simpleDateFormat.parse("2020-10-31");
			   Calendar calendar = Calendar.getInstance();
			   calendar.setTime(date);
			   long  timeStamp=calendar.getTimeInMillis();
			   // msg_timestamp is compared in seconds, so milliseconds are divided by 1000, e.g.
			   // 5,000 ms becomes 5.
			   timeStamp=timeStamp/1000;			
			
			if(DBManager.db == null) {
				DBManager.db = DBManager.helper.getWritableDatabase();
			}
			
			String where = KEY_USER_ID+" = "+"?"+" "+" and "+KEY_MSG_TIME+" < ? ";
			// The cutoff is bound as text and, as with msg_seq above, the column's INTEGER
			// affinity makes the "<" comparison numeric.
			String[] whereArgs = { userId,String.valueOf(timeStamp)};
			String tmpUserId= tableNamePrefix+userId;
			DBManager.db.delete(tmpUserId, where, whereArgs);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
