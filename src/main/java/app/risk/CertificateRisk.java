/*
 * Reports user-installed CA certificates by reading every file in a fixed directory for user 0,
 * parsing each as X.509 and turning it into one readable line with the serial number in hex, the
 * subject, and any O and OU parts. check returns a risk result carrying those lines when at least
 * one file parsed, and a no-risk result otherwise.
 */
package app.risk;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * 自定义证书风险检测
 */
public class CertificateRisk implements RiskCheck<RiskResult2.CustomCertificateRisk>{

    public List<String> listUserCertificates() {
        // 用户安装的证书目录路径
        String certsDirectoryPath = "/data/misc/user/0/cacerts-added/";

        File certsDirectory = new File(certsDirectoryPath);
        List<String> certificates = new ArrayList<>();

        // A missing directory, or one that listFiles cannot read and so returns null, yields an
        // empty list.
        if (certsDirectory.exists() && certsDirectory.listFiles()!=null) {
            File[] certFiles = certsDirectory.listFiles();

            for (File certFile : certFiles) {
                // 读取证书文件

                try (FileInputStream fis = new FileInputStream(certFile.getAbsolutePath())) {
                    CertificateFactory cf = CertificateFactory.getInstance("X.509");
                    X509Certificate cert = (X509Certificate) cf.generateCertificate(fis);
                    // toString(16) gives lower-case hex without leading zeros; for example, serial
                    // 255 becomes ff.
                    String certificateSerialNumber = cert.getSerialNumber().toString(16); // 证书序列号
                    String subject = cert.getSubjectX500Principal().getName(); // 证书主体
                    String msg = "证书序列号: "+certificateSerialNumber + "；证书主体: " + subject;
                    // getName uses the RFC 2253 form with no space after commas, so prefixes such
                    // as O= match directly; for example, CN=a,O=Org,OU=Dev adds both the
                    // organisation Org and the unit Dev.
                    String[] split = subject.split(",");
                    // 看下可读性高的信息把
                    for (String sub : split) {
                        if (sub.startsWith("O=")){
                            msg+="；组织: "+sub.substring(2);
                        }
                        if (sub.startsWith("OU=")) {
                            msg+="；组织单位: "+sub.substring(3);
                        }
                    }
                    certificates.add(msg);
                } catch (Exception e) {
                    // A file that fails to open or parse is skipped and the remaining files are
                    // still read.
                    e.printStackTrace();
                }
            }
        }
        return certificates;
    }

    @Override
    public RiskResult2.CustomCertificateRisk check(Context context) {

        // 自定义证书
        List<String> customCertificates = listUserCertificates();

        // Any single parsed certificate is enough to report a risk.
        boolean isCustomCertificate = !customCertificates.isEmpty();
        if (isCustomCertificate) {
            return new RiskResult2.CustomCertificateRisk(customCertificates);
        }else {
            return new RiskResult2.CustomCertificateRisk(false);
        }

    }
}
