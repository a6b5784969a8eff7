/*
 * Loads the connection settings for an IBM Business Process Manager server from an integration
 * data object in a Content Engine object store and decrypts the stored user name and password.
 * getOneBPMConnectionObject finds that object as the default value of a named property on the task
 * workflow launch subscription class, refreshes it, and copies the host, port and secure flag. It
 * then tries the first credential set with key X1 and date 1, and falls back to the second set
 * with X2 and date 2 if that fails. The getters return null until that method has run
 * successfully.
 */
package com.ibm.acm.sold.connector.onebpm;

import com.filenet.api.admin.ClassDefinition;
import com.filenet.api.admin.PropertyDefinition;
import com.filenet.api.collection.PropertyDefinitionList;
import com.filenet.api.core.CustomObject;
import com.filenet.api.core.Factory;
import com.filenet.api.core.ObjectStore;

import java.security.MessageDigest;
import java.util.Iterator;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Container class for 1BPM connection parameters.
 *
 */
public class OneBPMConnectionInfo {

	/**
	 * Length of the AES key in bytes; only the first 16 bytes of the SHA-256 digest are used, so
	 * obscKey must hold at least 16 bytes.
	 */
	private static final int g_keyBytes = 16;

	private String host = null;
	private String port = null;
	private String username = null;
	private String password = null;
	private boolean isSecure = false;

	public String getHost() {
		return host;
	}

	public String getPort() {
		return port;
	}

	public String getUsername() {
		return username;
	}

	public String getPassword() {
		return password;
	}

	public boolean isSecure() {
		return this.isSecure;
	}


	/**
	 * Reads integration data object and retrieves parameters to connect to
	 * IBM Business Process Manager.
	 *
	 */
	public void getOneBPMConnectionObject(ObjectStore os) throws Exception
	{
	    CustomObject IntgData = null;
	    
	    // Scans the class's property definitions for the integration data property and takes that
	    // property's default object; the loop stops at the first match.
	    ClassDefinition classDef = Factory.ClassDefinition.fetchInstance(os, OneBPMConstants.TASK_WORKFLOW_LAUNCH_SUBSCRIPTION_CLASS_NAME, null);

	    PropertyDefinitionList pdl = classDef.get_PropertyDefinitions();
	    for (Iterator<PropertyDefinition> iter = pdl.iterator(); iter.hasNext();) {
	        PropertyDefinition pd = iter.next();
	        String symName = pd.get_SymbolicName();

	        if ( symName.compareTo(OneBPMConstants.EXTERN_PROP_OVP_SYMNAME_INTDATA) == 0) {
	            // get default object
	            IntgData = (CustomObject)pd.getProperties().get(OneBPMConstants.DEFAULT_OBJECT_PROPERTY_NAME).getEngineObjectValue();
	            break;
	        }
	    }

	    // Reached when no property matched, or when the matching property had no default object.
	    if(IntgData==null)
	    	throw (new Exception("IBM_BPM_INTEGRATION_DATA_NOT_FOUND)"));
	    
	    // Refresh loads the object's current property values before they are read.
	    IntgData.refresh();
	    host = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_HOST_NAME);
	    port = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_HOST_PORT);
	    username = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_USER_NAME_1);
	    password = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_USER_PASSWORD_1);
	    isSecure = IntgData.getProperties().getBooleanValue(OneBPMConstants.ONEBPM_USE_SECURED_PROTOCOL);

	    byte[] OneBPMX1 = IntgData.getProperties().getBinaryValue(OneBPMConstants.ONEBPM_X1);
	    byte[] OneBPMX2 = IntgData.getProperties().getBinaryValue(OneBPMConstants.ONEBPM_X2);
	    String OneBPMUserPasswordDate1 = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_USER_DATE_TIME_1);
	    String OneBPMUserPasswordDate2 = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_USER_DATE_TIME_2);

	    // An exception from either first-set decryption switches to the second set, which
	    // overwrites both values; an exception from the second set propagates to the caller.
	    try {
	    	// passwords encrypted with keyByte X1
			    username = this.decrypt( OneBPMUserPasswordDate1, OneBPMX1, username);
			    password = this.decrypt( OneBPMUserPasswordDate1, OneBPMX1, password);
	    }
        catch (Exception e) {
        	// fall back to the secondary authentication data,
        	// which has keyByte X2 for encryption.
        	username = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_USER_NAME_2);
        	password = IntgData.getProperties().getStringValue(OneBPMConstants.ONEBPM_USER_PASSWORD_2);

        	username = this.decrypt( OneBPMUserPasswordDate2, OneBPMX2, username);
        	password = this.decrypt( OneBPMUserPasswordDate2, OneBPMX2, password);
        }
	}


	/**
	 * Builds the key by hashing the date string with SHA-256 and XORing the first 16 digest bytes
	 * with obscKey. It then hex-decodes the cipher text, decrypts it with the provider's default
	 * AES transformation, and reads the plaintext as two-byte big-endian characters after skipping
	 * its first four bytes.
	 */
	private static String decrypt(String userPasswordDateTime, byte[] obscKey, String encodedPassword) throws Exception {
		try {
			byte[]  key = new byte[g_keyBytes];
			byte    ch;
			
			// create encode key bytes
			int length = userPasswordDateTime.length();
			byte[] bytes = new byte[length];
			for (int idx = 0; idx < length; idx++) {
			    // Each char is cut to its low 8 bits, so the hash input matches the string only
			    // for characters up to 0xFF.
			    bytes[idx] = (byte)(userPasswordDateTime.charAt(idx) & 0xFF);
			}
			int bytesLength = bytes.length;
			MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
			messageDigest.update(bytes, 0, bytesLength);
			byte[] hash = messageDigest.digest();		
			for (int idx = 0; idx < g_keyBytes; idx++) {
			    ch = (byte)(hash[idx] ^ obscKey[idx]);
			    key[idx] = (byte)(ch & 0xFF);
			}
			// key byte is ready

			// decode the hex encoded cipher text into bytes
			int hexLength = encodedPassword.length();
			// Two hex digits form one byte; an odd-length input makes charAt(idx + 1) throw.
			int cipherBytesLength = hexLength / 2;
			byte[] cipherBytes = new byte[cipherBytesLength];
			
			int k = 0;
			for (int idx = 0; idx < hexLength;) {
				ch = (byte)(encodedPassword.charAt(idx));
			    int high = ch & 0xFF;
			    // Maps '0'-'9' to 0-9 and 'A'-'F' to 10-15; for example "3F" gives high 3 and low
			    // 15, so the stored byte is 0x3F.
			    high = (byte)((high <= 0x39 ? high - 0x30 : high + 10 - 0x41) & 0xFF);
				ch = (byte)(encodedPassword.charAt(idx + 1));
			    int low = ch & 0xFF;
			    low = (byte)((low <= 0x39 ? low - 0x30 : low + 10 - 0x41) & 0xFF);
			    cipherBytes[k++] = (byte)(((high << 4) | low) & 0xFF);
			    idx = idx + 2;
			}
			
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
			byte[] plainBytes = cipher.doFinal(cipherBytes);
			
			int plainLength = plainBytes.length;
			StringBuffer sb = new StringBuffer();
			// Starts at index 4, skipping the first four plaintext bytes; each following pair
			// becomes one char, so bytes 0x00 0x41 yield 'A'.
			for (int idx = 4; idx < plainLength; idx = idx + 2) {
			    int b1 = plainBytes[idx];
			    int b2 = plainBytes[idx + 1];
			    sb.append((char)(((b1 & 0xFF) << 8) | (b2 & 0xFF)));
			}
			
			return new String(sb);
        }
        catch (Exception e) {
    	 	throw e;
        }
	}

}
