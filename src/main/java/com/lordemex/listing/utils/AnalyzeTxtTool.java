/*
 * Reads text in two separate ways and keeps no state between them. pareTxtInfo reads a local file
 * into a list with one entry per line. openFile downloads the text at a URL on a new thread, joins
 * its lines with spaces and passes the result to a ResultListener.
 */
package com.lordemex.listing.utils;

import com.lordemex.listing.listener.ResultListener;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

public class AnalyzeTxtTool {


    /**
     * Returns the file's lines in order, without line terminators. If opening or reading fails,
     * the stack trace is printed and the lines read so far are returned, so the caller gets a
     * possibly empty list and never null.
     */
    public static List<String> pareTxtInfo(String sourcePath) {

        List<String> list = new ArrayList<>();
        //按行读取TXT文件
        File file = new File(sourcePath);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(file));
            String tempString = null;

            // The counter is used only to number the console echo of each line, starting at 1.
            int line = 1;
            // 一次读入一行，直到读入null为文件结束
            while ((tempString = reader.readLine()) != null) {
                // 显示行号
                System.out.println("line" + line + ":" + tempString);
                list.add(tempString);
                line++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // reader stays null when the FileReader constructor throws, for example for a missing
            // file, so close is only attempted on a reader that was opened.
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return list;
    }

    /**
     * Returns at once; the download and the listener call both happen on the new thread, so the
     * listener runs off the caller's thread. filePath must be an http or https URL because the
     * connection is cast to HttpURLConnection.
     */
    public static void openFile(final String filePath,final ResultListener listener){

        new Thread(new Runnable() {
            @Override
            public void run() {
                // content stays the empty string on a non-200 response or an IOException, so the
                // listener receives "" in those cases.
                String content=new String();
                try {
                    URL url = new URL(filePath);
                    URLConnection urlConnection = url.openConnection();
                    urlConnection.connect();
                    if (((HttpURLConnection) urlConnection).getResponseCode()!=HttpURLConnection.HTTP_OK){
                        LogUtil.i("chb222","无法连接到");
                    }else {
                        urlConnection.getContentLength();
                        InputStreamReader isr = new InputStreamReader(urlConnection.getInputStream(),"UTF-8");
                        BufferedReader br = new BufferedReader(isr);
                        StringBuffer sb=new StringBuffer();
                        String line=br.readLine();
                        while (line!=null){
                            // Each line is followed by one space, so a body of "a\nb" yields "a b
                            // " with a trailing space.
                            sb.append(line).append(" ");
                            line=br.readLine();
                        }
                        br.close();
                        System.out.print(sb.toString());
                        content=sb.toString();

                    }

                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    LogUtil.i("chb222","FileNotFoundException:"+e.toString());
                }catch (IOException e){
                    e.printStackTrace();
                    LogUtil.i("chb222","IOException:"+e.toString());
                }
                // The listener is called after success and after a handled failure alike; a null
                // listener is skipped.
                if (listener!=null) {
                    listener.onResultLisener(content);
                }
            }
        }).start();

    }

}
