/*
 * Appends timestamped text entries to a per-day log file under the NC home directory, and resolves
 * and creates that path on every call. info calls getLogFile, opens the file in append mode, then
 * writes, flushes and closes it. Exceptions while writing are ignored, and a failure to create the
 * file is passed to log4j.
 */
package u8c.log;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import nc.bs.framework.common.RuntimeEnv;

import org.apache.log4j.Logger;

/**
 * 创建日志文件：NC_HOME\mancLog\当天日期目录下的 org.log
 */
public class NcLog {

	private static final Logger logger = Logger.getLogger(NcLog.class);
	
	private static SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	public static synchronized void info(String str) {
		String destFilePath = getLogFile();
		File log = new File(destFilePath);
		BufferedWriter fos = null;
		
		try {
			fos = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(log, true)));
			// Example: info("saved") writes the time, a space, "saved" and then two CRLF pairs,
			// one added here and one on write, so a blank line follows each entry.
			str = format.format(new Date()) + " " + str + "\r\n";
			fos.write(str + "\r\n");
			fos.flush();
		} catch (Exception ex) {
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException ex) {
				}
			}
		}
	}

	/** 
	* 获取日志文件的路径 
	* @return String 日志文件路径 
	*/
	private static String getLogFile() {
		String nchome = RuntimeEnv.getInstance().getNCHome();
		
		// The folder is named after the current date, so each day's entries go to a new folder and
		// file.
		String destFileFolder = nchome + File.separator + "mancLog" + File.separator + dateFormat.format(new Date());
		String destFilePath = destFileFolder + File.separator + "org.log";
		
		File destFolder = new File(destFileFolder);
		if (!destFolder.exists()) {
			destFolder.mkdirs();
		}
		
		File destFile = new File(destFilePath);
		if (!destFile.exists()) {
			try {
				destFile.createNewFile();
			} catch (Exception e) {
				logger.info(e);
			}
		}
		return destFilePath;
	}
	
	
}
