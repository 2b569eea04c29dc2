# Links the resources at R.java's ids, then starts and tests the app under Robolectric.
set -e
mvn -q dependency:copy-dependencies -DincludeArtifactIds=android-all,monitor -Dmdep.stripVersion
mkdir -p target/test-classes
cd target
jar xf dependency/monitor.aar classes.jar
cd test-classes
jar xf ../classes.jar
cd ../..
awk '/class/{t=$5}/int/{printf "com.sellerex.books100800:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/sellerex/books100800/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk target/res.zip
mvn test
