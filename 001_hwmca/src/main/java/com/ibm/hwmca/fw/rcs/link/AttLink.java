package com.ibm.hwmca.fw.rcs.link;

import com.ibm.hwmca.base.custinfo.CustomerInfoData;
import com.ibm.hwmca.base.custinfo.CustomerInfoManager;
import com.ibm.hwmca.base.util.BaseFileControl;
import com.ibm.hwmca.fw.rcs.conndata.AccountInfo;
import com.ibm.hwmca.fw.rcs.conndata.AccountingInfo;
import com.ibm.hwmca.fw.rcs.conndata.ConnectionInfoManager;
import com.ibm.hwmca.fw.rcs.conndata.PhoneInfo;
import com.ibm.hwmca.fw.rcs.modemcfg.ModemConfigData;
import com.ibm.hwmca.fw.rcs.modemcfg.ModemConfigManager;
import com.ibm.hwmca.fw.rcs.outconn.OutboundConfigData;
import com.ibm.hwmca.fw.rcs.outconn.OutboundConfigManager;
import com.ibm.hwmca.fw.rcs.util.RcsException;
import com.ibm.hwmca.fw.rcs.util.RcsModemControl;
import com.ibm.hwmca.fw.rcs.util.RcsPppControl;
import com.ibm.hwmca.fw.rcs.util.RcsProperties;
import com.ibm.hwmca.fw.rcs.util.RcsTrace;

import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AttLink extends RcsLink {

	/**
	 * The default number of retry the link will go through the call home list
	 */
    private static final int DEFAULT_NUMBER_RETRY = 2;  
    
    /**
     * The default time out when trying to dial again on the number
     * Timeout (milliseconds)
     */
    private static final int TIMEOUT_NUMBER = 12000 * 10; 
    
    /**
     * The default time out when trying to dial on the next phone number
     * Timeout (milliseconds)
     */
    private static final int TIMEOUT_DIAL = 600 * 10; 
    
    /** The number of paths in the ATT link. **/
    private static final int ATT_MAX_PATHS = 1;
    
    /** Are the paths in the ATT link expected to be high performance links? **/
    private static final boolean ATT_HIGH_PERFORMANCE = false;
    
    /**
     * Protected singleton constructor.
     */
    protected AttLink() {
        super(ATT_MAX_PATHS, ATT_HIGH_PERFORMANCE);
    }
    
    /**
     * The static singleton instance.
     */
    private static AttLink sInstance;
    
    /**
     * Get an instance of the ATT Link class.
     * 
     * @return the singleton instance.
     */
    public static synchronized AttLink getInstance() {
        return sInstance;
    }

    static {
        try {
            // If construction fails, only a trace is written and getInstance returns null.
            sInstance = new AttLink();
        } catch (Exception e) {
            RcsTrace.logInfoError("AttLink.static Exception", e);
        }
    }

    /**
     * Number of retries to dial the number call home list.
     */
    private int cNumberRetryCount = DEFAULT_NUMBER_RETRY;
    
    /**
     * Allows the caller to set the number of times the ATTLink goes through its
     * call home list before giving up.
     * 
     * @param pNumberRetryCount
     *            how many times the link goes through the list.
     */
    protected void setNumberRetryCount(int pNumberRetryCount) {
        // The new count applies to the next runDialLogic call. A value of 0 or less makes it dial
        // nothing.
        cNumberRetryCount = pNumberRetryCount;
    }

    /**
     * Route setup after PPP has started; currently nothing to do.
     */
    private void runRouteLogic() {
    }
    
    private RcsPppControl cPpp = null;
    
    /**
     * Starts PPP over the dialed modem connection.
     * 
     * @return true if PPP started successfully.
     * @throws LinkFailedException -
     *             if PPP failed in a way that should not be retried.
     * @throws LinkFailedExceptionWithChineseATT 
     *             if authentication failed with the Chinese ATT/ prefix.
     */
    private boolean runPppLogic(boolean _useChinaATTPrefix, String _countryCode) throws LinkFailedException, LinkFailedExceptionWithChineseATT
    {
        ttrace("--> runPppLogic() useATTPrefix =  " + _useChinaATTPrefix);
        
        CustomerInfoData mCustData = CustomerInfoManager.getCustomerInfoManager().getCustomerInfo();
        String mCountry = mCustData.getSystemCountryCode();
        String mRegion = mCustData.getSystemSubdivisionCode();
        
        ConnectionInfoManager mConnInfoMgr = ConnectionInfoManager.getConnectionInfoManager();
        AccountingInfo mAcctInfo = mConnInfoMgr.getAccountingInfo(getPath().getPlatform(), mCountry, mRegion);
        
        AccountInfo mAttInfo = mAcctInfo.getAccountInfo("Account_URSF");
        // Without the Account_URSF entry for this platform, country and region, there is no user
        // id to authenticate with, so dialing stops.
        if(mAttInfo == null){
            throw new LinkFailedException("Account information unavailable for " + mCountry + ", " + mRegion + ".");
        }
        
        // With account A1 and user id U2 this gives "internet.A1.U2". For China it becomes
        // "ATT/internet.A1.U2".
        String mUser = "internet." + mAttInfo.getAccount() + "." + mAttInfo.getUserId();
        String mPassword = "notused";
        ftrace("The phone number's country code is " + ( _countryCode != null ? _countryCode : "NULL") + " .");
        
        // The ATT/ prefix comes from the first country source that is set. The phone number's code
        // is checked first, then the account's ISO code, then the system country. Only "CN" adds
        // it, and the startsWith checks keep it from being added twice.
        if(_useChinaATTPrefix)
        {
           if(_countryCode != null && !_countryCode.equals("") )
           {
              if(_countryCode.equals("CN"))
              {
                 if(!mUser.startsWith("ATT/"))
                 {
                     ftrace("This is a Chinese phone number it must have ATT/ prepended to the userid.");
                     mUser = "ATT/" + mUser;
                     ftrace("The PAP user for China is "+mUser+" .");
                 }
              }
            }
           else
           {
               ftrace("The country code for the phone mumber was not set. ");
               if(mAttInfo.getIsoCountryCode() != null && !mAttInfo.getIsoCountryCode().equals("") )
               {
                  if(mAttInfo.getIsoCountryCode().equals("CN"))
                  {
                     if(!mUser.startsWith("ATT/"))
                     {
                         ftrace("No phone number Country code, using mAttInfo.getIsoCountryCode() ");
                         mUser = "ATT/" + mUser;
                         ftrace("The PAP user for China is "+mUser+" .");
                     }
                  }
               }
               else if(mCountry != null && mCountry.equals("CN"))
               {
                  if(!mUser.startsWith("ATT/"))
                  {
                      ftrace("No phone number Country code, using mCountry .");
                      mUser = "ATT/" + mUser;
                      ftrace("The PAP user for China is "+mUser+" .");
                  }
               }
            }
        }
        
        String mPppOpts;
        try {
            // The configuration file is read again on every PPP attempt, so a change to AttPppOpts
            // applies to the next dial. A read failure is not retried.
            RcsProperties mRcsConfig = new RcsProperties(new FileReader(BaseFileControl.getFilePath("rcsconfig") + "/rcsConfiguration.xml"));

            mPppOpts = mRcsConfig.get("AttPppOpts");
        } catch (Exception e) {
            throw new LinkFailedException("Failed to load rcsConfiguration: " + e);
        }

        int mPppRc = -1;
        ftrace("The PAP user for ATT is " + mUser + " .");
        // cPpp is replaced before start, so isActive and deactivate always refer to the most
        // recent PPP attempt.
        cPpp = new RcsPppControl(1, mUser, mPassword, mPppOpts);
        try {
            mPppRc = cPpp.start();
        } catch (Exception e) {
            throw new LinkFailedException("An occurred while trying to start PPP.");
        }
        
        // PPP started successfully
        if (mPppRc == 0) {
            runRouteLogic();
            return true;
        }
        
        // Fatal PPP errors are thrown, others are traced and reported as a failed start
        if ( mPppRc == 1 ){
            throw new LinkFailedException("PPP failed with a fatal error.");
        }
        else if ( mPppRc == 2 ){
            throw new LinkFailedException("PPP failed because of bad options.");
        }
        else if ( mPppRc == 3 ){
            throw new LinkFailedException("PPP failed because it was not execute as root.");
        }
        else if ( mPppRc == 4 ){
            throw new LinkFailedException("No kernel support for PPP.");
        }
        else if ( mPppRc == 5 ){
            dtrace("PPP was terminated by a signal.");
        }
        else if ( mPppRc == 6 ){
            throw new LinkFailedException("PPP was unable to lock the terminal.");
        }
        else if ( mPppRc == 7 ){
            throw new LinkFailedException("PPP was unable to open the terminal.");
        }
        else if ( mPppRc == 8 ){
            throw new LinkFailedException("PPP connect script failed.");
        }
        else if ( mPppRc == 9 ){
            throw new LinkFailedException("Could not set the proper PTY settings.");
        }
        else if ( mPppRc == 10 ){
            dtrace("PPP could not properly negotiate with peer.");
        }
        else if ( mPppRc == 11 ){
            dtrace("Peer failed to authenticate itself.");
        }
        else if ( mPppRc == 12 ){
            dtrace("Link terminated due to idle timeout.");
        }
        else if ( mPppRc == 13 ){
            dtrace("Link terminated due to connectino time limit.");
        }
        else if ( mPppRc == 14 ){
            throw new LinkFailedException("PPP was asked to callback.");
        }
        else if ( mPppRc == 15 ){
            dtrace("PPP did not receive responses to it's echo.");
        }
        else if ( mPppRc == 16 ){
            dtrace("Modem was hungup on PPP.");
        }
        else if ( mPppRc == 17 ){
            dtrace("PPP negotiation failed because it detected a serial loopback.");
        }
        else if ( mPppRc == 18 ){
            
            dtrace("PPP init script failed.");
        }
        else if ( mPppRc == 19 ){
            // Only an authentication failure that used both the prefix and the caller's permission
            // raises the special exception, which makes runDialLogic redial without the prefix.
            // Without the prefix, the failure is only traced and false is returned.
            if(mUser.startsWith("ATT/") && _useChinaATTPrefix)
            {
                dtrace("Retry ppp authenication without special chinese prefix. ");
                // Let the caller redial without the Chinese prefix.
                throw new LinkFailedExceptionWithChineseATT();
            }
            else
            {
                dtrace("We failed to authenticate ourselves.");
            }
        }
        /*
         * Return codes from starting the PPP process itself.
         */
        else if ( mPppRc == 200 ) {
            throw new LinkFailedException("Unable to execute PPP.");
        }
        else if ( mPppRc == 201 ) {
            dtrace ( "PPP process was killed by a signal." );
        }
        else if ( mPppRc == 300 ) {
            dtrace ( "PPP took too long to initiate." );
        }
        
        return false;
    }
    
    /**
     * Blocks while numbers are dialed. Returns false if the modem is being
     * dialed by someone else.
     * 
     * @return True if a connection was established. False if no connection was
     *         established.
     *         
     * @param pNumberList
     *            dial strings of the numbers to dial
     * @param pCountryList
     *            ISO country codes matching the numbers in pNumberList
     *            
     * @throws LinkFailedException 
     */
    protected boolean runDialLogic(List pNumberList, List pCountryList) throws LinkFailedException {
        
        RcsModemControl mModem = RcsModemControl.getInstance();
        
        long mDialTimestamp = 0;
        
        ModemConfigData mModemConfig = ModemConfigManager.getModemConfigManager().getModemConfig();

        boolean mDialWithATT = true;
        
        // hash map which stored (number, last dialed time) pair
        Map mNumberTimestamp = new HashMap();
        
        // Each pass dials the whole list, so with the default of 2 every number gets two tries. A
        // count of 0 or less dials nothing and returns false.
        for ( int i = 0; i < cNumberRetryCount; i++) {

            Iterator mIt = pNumberList.iterator();
            Iterator mItC = pCountryList.iterator();
            
            while (mIt.hasNext()) {
                // Each new number starts with the Chinese prefix allowed again, even if the
                // previous number fell back without it.
                mDialWithATT = true;
                
                String mNumber = (String)mIt.next();
                // The country list is advanced in step with the number list, so both lists must be
                // the same length and in the same order.
                String mCountryCode = (String)mItC.next();
                // A null or empty code becomes "--". runPppLogic treats that as a set, non-Chinese
                // country, so no prefix is added from the phone number.
                if(mCountryCode == null || mCountryCode.equals(""))
                    mCountryCode = "--";
                
                dtrace ("The phone number is " + mNumber + " with country code of "+mCountryCode);

                while (true) {

                    // A timestamp of 0 means nothing has been dialed yet, so the first attempt
                    // starts without waiting.
                    if ( mDialTimestamp > 0 ) {
                        // Any two dial attempts are at least TIMEOUT_DIAL (600 * 10 = 6000 ms)
                        // apart, whichever numbers they use. An interrupt does not end the wait;
                        // the loop simply sleeps again.
                        while ( System.currentTimeMillis() - mDialTimestamp < TIMEOUT_DIAL  ) {
                            //Slow it down so we aren't so busy
                            try {
                                Thread.sleep(1000);
                            } catch ( InterruptedException iExc ) {}
                        }
                    }
                    
                    // check this phone number against timeout
                    if ( mNumberTimestamp.containsKey(mNumber) ) {
                        long mTs = ((Long)mNumberTimestamp.get(mNumber)).longValue();
                        // A number is redialed only once TIMEOUT_NUMBER (12000 * 10 = 120000 ms,
                        // two minutes) has passed since it was last dialed. This also applies to
                        // the redial without the Chinese prefix, so that redial waits the full two
                        // minutes.
                        while ( System.currentTimeMillis() - mTs < TIMEOUT_NUMBER  ) {
                            //Slow it down so we aren't so busy
                            try {
                                Thread.sleep(1000);
                            } catch ( InterruptedException iExc ) {}
                        }
                    }   
                    
                    // update the timestamp
                    mDialTimestamp = System.currentTimeMillis();
                    // Both timestamps are stored before dialing, so busy, no-answer and failed PPP
                    // attempts all count toward the waits.
                    mNumberTimestamp.put(mNumber, new Long(System.currentTimeMillis()));
                    
                    String mDialString = mModemConfig.getDialModeString() + mModemConfig.getDialPrefix() + mNumber;
                    
                    // Try to dial the phone number
                    int mDialRc;
                    try {
                        mDialRc = mModem.startDial(mDialString);
                    } catch ( RcsException rExc ) {
                        logInfo("Modem is being dial by someone else on the HMC.", rExc);
                        // A dial already in progress elsewhere ends this attempt quietly. The
                        // modem is not hung up because this link does not own the dial.
                        return false;
                    }
                    
                    // start ppplogic after dial is successful.
                    if ( mDialRc == 0 ) {
                        dtrace("Successfully dialed: " + mDialString);
                        try {
                            if(runPppLogic(mDialWithATT, mCountryCode)){ 
                                return true;
                            }
                        } catch ( LinkFailedExceptionWithChineseATT yExc ) {
                            // Retry without the Chinese ATT prefix.
                            ftrace("Caught China authenication exception.: " + mDialString);
                            mDialWithATT = false;
                            
                            // after disconnect, redial the same number.
                            mModem.stopDial();
                            // Skips the break below, so the same number is dialed again with
                            // mDialWithATT false. It is hung up first so the modem is free.
                            continue;
                        } catch ( LinkFailedException mExc) {
                        	ftrace("Disconnecting modem due to a PPP failure ("+mExc+")");
                            // Hangs up before rethrowing so a non-retryable PPP error does not
                            // leave the modem connected.
                            mModem.stopDial();
                            throw mExc;
                        }
                        
                        
                        // Unable to establish PPP. Try again.
                        ftrace("PPP failed to start, disconnecting modem.");
                        mModem.stopDial();
                        // move on to the next number.
                        mDialWithATT = true;
                        
                    }
                     
                    
                    else if ( mDialRc == 1
                                || mDialRc == 2) {
                        throw new LinkFailedException("There was a usage error while trying to dial.");
                    }
                    
                    else if ( mDialRc == 10 ) {
                        throw new LinkFailedException("Failed to initialize the modem.");
                    }
                    else if ( 11 == mDialRc ) {
                        throw new LinkFailedException("Failed to reset the modem.");
                    } else if ( 13 == mDialRc ) {
                        dtrace("Failed to lock modem, should be temporary");
                        // A lock failure is treated as temporary. It returns false without hanging
                        // up and without trying the remaining numbers.
                        return false;
                    } 
                    else if ( mDialRc == 14 ) {
                        throw new LinkFailedException("Generic modem failure.");
                    }
                    else if ( mDialRc == 15 ) {
                        throw new LinkFailedException("Modem was unable to detect a carrier.");
                    }
                    else if ( mDialRc == 16 ) {
                        throw new LinkFailedException("Error communicating with the modem.");
                    }
                    else if ( mDialRc == 17 ) {
                        throw new LinkFailedException("Modem could not detect a dialtone.");
                    }
                    else if ( mDialRc == 18 ) {
                        dtrace("Phone number " + mDialString + " was busy.");
                        // move on to the next number.
                        mDialWithATT = true;
                    }
                    else if ( mDialRc == 19 ) {
                        dtrace("No answer from phone number " + mDialString);
                        // move on to the next number.
                        mDialWithATT = true;
                    }
                    else if ( mDialRc == 20 ) {
                        throw new LinkFailedException("Unexpect modem error occurred.");
                    }
                    else {
                        throw new LinkFailedException("An unknown error code results from modem dialing " +
                                "(rc: " + mDialRc + " )");
                    }
                    // The inner loop moves on to the next number only while mDialWithATT is true.
                    // Busy and no-answer results set it again, so a redial after the prefix
                    // fallback that is not answered moves on too.
                    if(mDialWithATT)
                    {
                        // Got to next phone number.
                        break;
                    }
                }
            }
        }
        
        // This fell out of the loop because the number ran out
        return false;
    }
    
    public boolean activate() throws LinkFailedException, LinkNotConfiguredException {
        ttrace("--> activate()");

        // An active link returns true at once without dialing. The configuration check runs only
        // when the link is inactive.
        if ( isActive() ) {
            ftrace("Already active.");
            return true;
        } else if ( !isConfigured() ) {
            throw new LinkNotConfiguredException();
        }
        
        OutboundConfigData mOutConfig = OutboundConfigManager.getOutboundConfigManager().getOutboundConfig();
        List mNumberInfo = mOutConfig.getPhoneInfo();
        List mNumberList = new ArrayList();
        List mCountryList = new ArrayList();
        
        Iterator mIt = mNumberInfo.iterator();
        // Two iterators over the same PhoneInfo list build number and country lists that line up
        // index for index, as runDialLogic requires.
        Iterator mItCc = mNumberInfo.iterator();
        while (mIt.hasNext()) mNumberList.add(((PhoneInfo)mIt.next()).getDialString());
        while (mItCc.hasNext()) mCountryList.add(((PhoneInfo)mItCc.next()).getIsoCountryCode());
        
        boolean mActive = runDialLogic(mNumberList, mCountryList);
        
        ttrace("<-- activate() [" + mActive + "]");
        return mActive;
    }
    
    public void deactivate() {
        ttrace("--> deactivate()");
        
        if ( !isActive() ) {
            return;
        }
        
        // PPP is stopped before the modem is hung up. isActive has confirmed that cPpp is not null
        // here.
        cPpp.stop();
        RcsModemControl.getInstance().stopDial();
        
        ttrace("<-- deactivate()");
    }

    public boolean isActive() {
        // A link that never started PPP has a null cPpp and counts as inactive.
        boolean mActive = cPpp != null && cPpp.isActive(); 
        ttrace("<-> isActive() [" + mActive + "]");
        return mActive;
    }

    public boolean fail() {
        ttrace("--> fail()");
        return true;
    }

    public boolean isConfigured() {
        // AT&T should be configured if we are a call home server and we are allowed to dial
        OutboundConfigData mData = OutboundConfigManager.getOutboundConfigManager().getOutboundConfig();
        // All three conditions must hold: this system is a call home server, dialing is allowed,
        // and the base link is configured.
        boolean mConfigured = mData.isCallHomeServer() && mData.isAllowDial() && super.isConfigured();
        ttrace("<-> isConfigured() [" + mConfigured + "]");
        return mConfigured;
    }
}
