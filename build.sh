#!/bin/sh
# Links the resources under R.java's ids, then builds and tests.
set -e
mkdir -p target/test-classes
awk '/class/{t=$5} / int /{sub(";", "", $6); print "com.valsavo.app:" t "/" $4 " = " $6}' \
  src/main/java/com/valsavo/app/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ -I /usr/share/android-framework-res/framework-res.apk \
  --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
cd target && jar xf monitor-1.8.0.aar classes.jar && cd test-classes && jar xf ../classes.jar
cd ../.. && mvn test
