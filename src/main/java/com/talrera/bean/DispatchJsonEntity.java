/*
 * Holds a two-part payload: an InfoMapBean of string settings and a VersionInfoBean, both reached
 * only through accessors. InfoMapBean mixes private fields behind getters and setters (domain,
 * phpApi, imPort, mainTain, downloadUrl, wap) with public fields that are read directly (imIp,
 * logs, java and the rest). All of its fields are plain strings, with no parsing or defaults.
 */
package com.talrera.bean;

public class DispatchJsonEntity
{
    private InfoMapBean infoMap;
    private VersionInfoBean versionInfo;

    public InfoMapBean getInfoMap()
    {
        return infoMap;
    }

    public VersionInfoBean getVersionInfo()
    {
        return versionInfo;
    }

    public void setInfoMap(InfoMapBean infoMap)
    {
        this.infoMap = infoMap;
    }

    public void setVersionInfo(VersionInfoBean versionInfo)
    {
        this.versionInfo = versionInfo;
    }

    /**
     * Static nested, so it can be built on its own. Every field starts null, so any getter may
     * return null until the matching setter or a direct assignment fills it.
     */
    public static class InfoMapBean
    {
        private String domain;
        private String phpApi;
        /**
         * imPort is held as a String, not a number, so any numeric use needs parsing, and nothing
         * here checks its content.
         */
        private String imPort;
        private String mainTain;
        private String downloadUrl;
        private String wap;

        public String getDomain()
        {
            return domain;
        }

        public String getPhpApi()
        {
            return phpApi;
        }

        public String getImPort()
        {
            return imPort;
        }

        public String getMainTain()
        {
            return mainTain;
        }

        public String getDownloadUrl()
        {
            return downloadUrl;
        }

        public void setDomain(String domain)
        {
            this.domain = domain;
        }

        public void setPhpApi(String phpApi)
        {
            this.phpApi = phpApi;
        }

        public void setImPort(String imPort)
        {
            this.imPort = imPort;
        }

        public void setMainTain(String mainTain)
        {
            this.mainTain = mainTain;
        }

        public void setDownloadUrl(String downloadUrl)
        {
            this.downloadUrl = downloadUrl;
        }

        public String getWap()
        {
            return wap;
        }

        public void setWap(String wap)
        {
            this.wap = wap;
        }

        /**
         * These public fields have no accessors, so code reads and writes them directly.
         */
        public String   imIp;
        public String   logs;
        public String   java;
        public String   webWxApiUrl;
        public String   expressUrl;
        public String   rtmpDomain;
        public String   newWebDomain;
        public String   dollPhpApi;
    }
}
