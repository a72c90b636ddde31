#!/bin/bash
# Makes the stub servers' TLS certificate once: a key store with one self-signed certificate for
# every host that build/hosts points at this machine, and a trust store holding that certificate,
# which the tests' and the start command's JVM trust.
set -e
cd "$(dirname "$0")/.."
[ -f target/stub-keystore.p12 ] && [ target/stub-keystore.p12 -nt build/hosts ] && exit 0
mkdir -p target; rm -f target/stub-keystore.p12 target/stub-truststore.p12 target/stub.cer
san=$(sed 's/#.*//' build/hosts | tr -s ' \t' '\n' | grep -v '^127\.\|^$\|^localhost$' | sed 's/^/dns:/' | paste -sd,)
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-servers \
  -ext "SAN=$san" -keystore target/stub-keystore.p12 -storetype PKCS12 -storepass changeit -keypass changeit >/dev/null 2>&1
keytool -exportcert -alias stub -keystore target/stub-keystore.p12 -storepass changeit -file target/stub.cer >/dev/null 2>&1
keytool -importcert -noprompt -alias stub -file target/stub.cer -keystore target/stub-truststore.p12 -storetype PKCS12 -storepass changeit >/dev/null 2>&1
